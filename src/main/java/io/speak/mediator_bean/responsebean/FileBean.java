package io.speak.mediator_bean.responsebean;

/**
 * An uploaded file; fileName is the stored name the profile then refers to.
 */
public class FileBean {

    public String fileName;

    public String getFileName() {
        return fileName;
    }
}
