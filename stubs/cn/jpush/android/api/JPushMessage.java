// Stand-in for the JPush SDK (not served by any registry here): the result of a tag/alias
// operation; no push service runs here, so none is ever produced and it carries nothing.
package cn.jpush.android.api;

public class JPushMessage {
}
