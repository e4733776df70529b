/*
 * Describes a control element with an int type, a scheme string, and two icon-and-text pairs: icon
 * with icon_text, and icon_close with icon_close_text. The underscore field names carry into the
 * accessors, such as getIcon_close and setIcon_close_text. So both property-based and field-based
 * mapping see the underscore names.
 */
package io.speak.mediator_bean.responsebean;

public class ControllerBean {
    public int type;
    public String scheme;
    public String icon;
    public String icon_text;
    public String icon_close;
    public String icon_close_text;

    public String getIcon() {
        return icon;
    }

    public String getIcon_close() {
        return icon_close;
    }

    public String getIcon_close_text() {
        return icon_close_text;
    }

    public String getIcon_text() {
        return icon_text;
    }

    public String getScheme() {
        return scheme;
    }

    public int getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_close(String icon_close) {
        this.icon_close = icon_close;
    }

    public void setIcon_close_text(String icon_close_text) {
        this.icon_close_text = icon_close_text;
    }

    public void setIcon_text(String icon_text) {
        this.icon_text = icon_text;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setType(int type) {
        this.type = type;
    }
}
