/*
 * Request body keyed by an id, with an optional enter code and a share-code flag. The three
 * constructors fill one, two or three of those fields in that order. Fields a constructor does not
 * take stay at their defaults: null for enterCode and false for hasShareCode.
 */
package io.speak.mediator_bean.requestbean;

public class IDRequestBean {

    public String id;
    public String enterCode;
    /**
     * Only the three-argument constructor or setHasShareCode sets this to true.
     */
    public boolean hasShareCode;

    public IDRequestBean(String id) {
        this.id = id;
    }

    public String getEnterCode() {
        return enterCode;
    }

    public String getId() {
        return id;
    }

    public boolean isHasShareCode() {
        return hasShareCode;
    }

    public void setEnterCode(String enterCode) {
        this.enterCode = enterCode;
    }

    public void setHasShareCode(boolean hasShareCode) {
        this.hasShareCode = hasShareCode;
    }

    public void setId(String id) {
        this.id = id;
    }


    public IDRequestBean(String id, String enterCode) {
        this.id = id;
        this.enterCode = enterCode;
    }


    public IDRequestBean(String id, String enterCode, boolean hasShareCode) {
        this.id = id;
        this.enterCode = enterCode;
        this.hasShareCode = hasShareCode;
    }
}
