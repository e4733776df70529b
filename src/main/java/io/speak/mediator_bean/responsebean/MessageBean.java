package io.speak.mediator_bean.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One notice in the message list. type picks the row layout (3 invite, 4 follow, 5 voice message,
 * 6 greeting, 9 system) and is returned as the item type.
 */
public class MessageBean implements MultiItemEntity {

    public String id;
    public int type;
    public String title;
    public String createTime;
    public ContentBean content;

    @Override
    public int getItemType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * What the notice is about: the sending user, an invited room, or a voice clip (duration in
     * milliseconds) with its read flag (0 unread, 1 read).
     */
    public static class ContentBean {
        public String replyId;
        public String audioPath;
        public int duration;
        public int isRead;
        public UserInfoBean user;
        public RoomBean room;

        public String getReplyId() {
            return replyId;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public int getDuration() {
            return duration;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public RoomBean getRoom() {
            return room;
        }

        /**
         * The room an invite points to.
         */
        public static class RoomBean {
            public String name;
            public int onlineNum;
            public ChannelBean.TagBean tag;

            public String getName() {
                return name;
            }

            public int getOnlineNum() {
                return onlineNum;
            }

            public ChannelBean.TagBean getTag() {
                return tag;
            }
        }
    }
}
