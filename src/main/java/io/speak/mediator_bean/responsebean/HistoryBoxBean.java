/*
 * Models a box's history: answer and question counts, a box status, a total minutes string and a
 * list of question-and-answer entries. Each QnAsDTO pairs one QuestionDTO with its AnswerDTO and
 * adds its own duration and status. The data thus forms a tree of three nested static classes
 * under the top-level bean. None of the classes parcels, copies or checks values; all state sits
 * in public fields with matching getters and setters.
 */
package io.speak.mediator_bean.responsebean;

import java.util.List;

public class HistoryBoxBean {
    public int answerCount;
    public int boxStatus;
    public int questionCount;
    /**
     * The field name starts with a capital letter. It stays null until set, so code that iterates
     * it must allow for null.
     */
    public List<QnAsDTO> QnAs;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs the caller to parse it
     * first.
     */
    public String totalMins;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getBoxStatus() {
        return boxStatus;
    }

    public List<QnAsDTO> getQnAs() {
        return QnAs;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getTotalMins() {
        return totalMins;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setBoxStatus(int boxStatus) {
        this.boxStatus = boxStatus;
    }

    /**
     * Assigns without this because the parameter qnAs differs from the field QnAs only in letter
     * case.
     */
    public void setQnAs(List<QnAsDTO> qnAs) {
        QnAs = qnAs;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setTotalMins(String totalMins) {
        this.totalMins = totalMins;
    }

    /**
     * One entry in the list: the question asked and the answer given. Its own duration and status
     * are separate from the same-named fields inside AnswerDTO and QuestionDTO.
     */
    public static class QnAsDTO {
        public AnswerDTO answer;
        /**
         * Independent of AnswerDTO.duration; no code here keeps the two in step.
         */
        public int duration;
        public QuestionDTO question;
        public int status;

        public AnswerDTO getAnswer() {
            return answer;
        }

        public int getDuration() {
            return duration;
        }

        public QuestionDTO getQuestion() {
            return question;
        }

        public int getStatus() {
            return status;
        }

        public void setAnswer(AnswerDTO answer) {
            this.answer = answer;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setQuestion(QuestionDTO question) {
            this.question = question;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * An answer record. Its questionId is an int, while IMAnswerBean and IMBoxBean carry
         * question ids as strings.
         */
        public static class AnswerDTO {
            public String answerPath;
            /**
             * A timestamp held as text; no format is enforced.
             */
            public String createTime;
            public int duration;
            public int id;
            /**
             * Links the answer to a question by id, which can be matched against QuestionDTO.id in
             * the same entry.
             */
            public int questionId;

            public String getAnswerPath() {
                return answerPath;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getDuration() {
                return duration;
            }

            public int getId() {
                return id;
            }

            public int getQuestionId() {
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

            public void setId(int id) {
                this.id = id;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }
        }

        /**
         * A question record holding its box id, author id, template, channel, reason and status
         * codes, plus three time strings.
         */
        public static class QuestionDTO {
            public int boxId;
            public int channel;
            public String content;
            public String createTime;
            /**
             * The only long field in the tree; every other id here is an int.
             */
            public long creatorUserId;
            public int id;
            public int reason;
            public int status;
            public int templateId;
            /**
             * A third text time value beside createTime and updateTime; nothing here derives one
             * from another.
             */
            public String timeStr;
            public String updateTime;

            public int getBoxId() {
                return boxId;
            }

            public int getChannel() {
                return channel;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public long getCreatorUserId() {
                return creatorUserId;
            }

            public int getId() {
                return id;
            }

            public int getReason() {
                return reason;
            }

            public int getStatus() {
                return status;
            }

            public int getTemplateId() {
                return templateId;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setBoxId(int boxId) {
                this.boxId = boxId;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreatorUserId(long creatorUserId) {
                this.creatorUserId = creatorUserId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setReason(int reason) {
                this.reason = reason;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTemplateId(int templateId) {
                this.templateId = templateId;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
