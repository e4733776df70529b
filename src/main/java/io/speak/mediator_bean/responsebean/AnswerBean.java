/*
 * Holds one answer record together with a file name and file URL. Fields are public and mirrored
 * by getters and setters, so the bean can be filled either by direct field access or through
 * accessor-based mapping. The nested Answer type carries the record's path, creation time, integer
 * duration, id and the id of the question it answers. The outer bean holds a single Answer
 * reference, which stays null until setAnswer runs or a mapper fills it.
 */
package io.speak.mediator_bean.responsebean;

public class AnswerBean {

    public Answer answer;
    public String fileName;
    public String fileUrl;

    public Answer getAnswer() {
        return answer;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Static nested class, so an Answer can be created on its own without an enclosing AnswerBean
     * instance.
     */
    public static class Answer {

        public String answerPath;
        public String createTime;
        /**
         * Duration is a plain int with no unit fixed here; it reads 0 when never set.
         */
        public int duration;
        public String id;
        public String questionId;

        public String getAnswerPath() {
            return answerPath;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswerPath(String answerPath) {
            this.answerPath = answerPath;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
