package io.speak.mediator_bean.requestbean;

/**
 * Body for creating or editing a channel. Fields left unset stay null and Gson leaves them out,
 * so an edit only sends what the caller set.
 */
public class CreateChannelRequestBean {

    public String name;
    public String cityCode;
    public Boolean isPublic;
    public TagBean tag;

    public void setName(String name) {
        this.name = name;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setTag(TagBean tag) {
        this.tag = tag;
    }

    /**
     * The three channel labels: area, work and hobby.
     */
    public static class TagBean {
        public String location;
        public String job;
        public String hobby;

        public void setLocation(String location) {
            this.location = location;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }
    }
}
