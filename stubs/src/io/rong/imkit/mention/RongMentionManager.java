/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: collects the @-mentions picked while
 * typing. This input bar has no member picker, so there is never a mention to send.
 */
package io.rong.imkit.mention;

import io.rong.imlib.model.MentionedInfo;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();

    private RongMentionManager() {
    }

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The mentions of the text being sent, or null when there are none.
     */
    public MentionedInfo onSendButtonClick() {
        return null;
    }
}
