package io.speak.mediator_bean.responsebean;

/**
 * A stored voice greeting: its id, stored file name and playable URL.
 */
public class GreetBean {

    public String greetingId;
    public String fileName;
    public String fileUrl;

    public String getGreetingId() {
        return greetingId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
