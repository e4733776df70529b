// Stand-in for the JPush SDK (not served by any registry here): the result of an SDK command; no
// push service runs here, so none is ever produced and it carries nothing.
package cn.jpush.android.api;

public class CmdMessage {
}
