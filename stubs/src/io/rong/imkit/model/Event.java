/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the events the kit posts on its own bus
 * (RongContext.getEventBus()) so that open conversation screens and lists follow the client.
 * A refreshed UserInfo is posted as itself.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class Event {
    /**
     * A message arrived from the IM server (left = how many more of the same batch follow).
     */
    public static class OnReceiveMessageEvent {
        private final Message message;
        private final int left;

        public OnReceiveMessageEvent(Message message, int left) {
            this.message = message;
            this.left = left;
        }

        public Message getMessage() {
            return message;
        }

        public int getLeft() {
            return left;
        }
    }

    /**
     * A message being sent was stored, or its send finished (see its SentStatus).
     */
    public static class MessageSendStatusEvent {
        private final Message message;

        public MessageSendStatusEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    /**
     * The unread count or the notification status of a conversation changed.
     */
    public static class ConversationChangedEvent {
        private final Conversation.ConversationType conversationType;
        private final String targetId;

        public ConversationChangedEvent(Conversation.ConversationType conversationType, String targetId) {
            this.conversationType = conversationType;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getConversationType() {
            return conversationType;
        }

        public String getTargetId() {
            return targetId;
        }
    }
}
