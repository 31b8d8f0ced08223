/*
 * Checks outgoing messages before and after they are sent. onSend skips all checks in app mode and
 * for two fixed target ids. For text messages it applies the rules held in App's
 * RegularSeleTwoBean: rules with count -6 delete words from a working copy of the text, rules with
 * -1 or a count of 0 and above give hard hits, rules with -3 and -5 give soft hits, and -4 marks
 * the message. A hard hit blocks at once. A soft hit is appended to the per-target LastMsgBean
 * history, and the message is blocked if hits in the time window reach the configured count, or if
 * the cooldown window still holds earlier hits. onSent posts sent-notification events over RxBus.
 */
package com.gardavan.engagements.utils.im;

import com.gardavan.engagements.app.App;
import com.gardavan.engagements.model.bean.LastMsgBean;
import com.gardavan.engagements.model.bean.RegularSeleTwoBean;
import com.gardavan.engagements.model.event.ChatMsgSentEvent;
import com.gardavan.engagements.model.event.ErrorMessageEvent;
import com.gardavan.engagements.model.event.GetNoOnlineMsgEvent;
import com.gardavan.engagements.model.event.ManCanChatEvent;
import com.gardavan.engagements.rx.RxBus;
import com.gardavan.engagements.ui.chat.activity.ConversationActivity;
import com.gardavan.engagements.utils.AppModeUtils;
import com.gardavan.engagements.utils.DateUtils;
import com.gardavan.engagements.utils.PinyinUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularFilterListener implements RongIM.OnSendMessageListener {
    /**
     * Counts non-overlapping matches of regex, so "aaa" against "aa" gives 1. The pattern is
     * compiled on every call, and an invalid regex throws PatternSyntaxException.
     */
    private int countMatches(String input, String regex) {
        int count = 0;
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    @Override
    public Message onSend(Message message) {
        if (AppModeUtils.isAppMode())
            return message;
        // These checks use the static ConversationActivity.targetId, not message.getTargetId().
        if (ConversationActivity.targetId.equals("1254007") || ConversationActivity.targetId.equals("1254003"))
            return message;
        if (message.getContent() instanceof TextMessage) {
            // minuteLimit counts hard hits and hourLimit counts soft hits. The names do not
            // reflect any time unit.
            int minuteLimit = 0;
            int hourLimit = 0;
            RegularSeleTwoBean rbean = App.Companion.getRegularSeleTwoBean();
            TextMessage textMessage = (TextMessage) message.getContent();
            // Only this copy is filtered. The sent text changes only if blockMessage rewrites it.
            String fillterText = textMessage.getContent();
            List<RegularSeleTwoBean.Info> infos = rbean.getData().getInfo();
            //规则 -6：先从文本中去掉这些词
            for (int a = 0; a <= infos.size() - 1; a++) {
                if (infos.get(a).getCount() == -6) {
                    // Words are separated by the full-width comma "，". A rule "a，b" removes every
                    // "a" and every "b" before any other rule runs.
                    for (String text : infos.get(a).getRegular().split("，")) {
                        fillterText = fillterText.replace(text, "");
                    }
                }
            }
            //-1：包含即屏蔽；-3：拼音匹配；-4：标记消息；-5：按匹配次数累计；>=0：超过次数即屏蔽
            for (int a = 0; a <= infos.size() - 1; a++) {
                if (infos.get(a).getCount() == -1) {
                    // Plain substring test, not a regex.
                    if (fillterText.contains(infos.get(a).getRegular())) {
                        minuteLimit = minuteLimit + 1;
                    }
                } else if (infos.get(a).getCount() < 0) {
                    if (infos.get(a).getCount() == -3) {
                        // Punctuation, spaces, newlines and ASCII letters are stripped before the
                        // text is converted to pinyin. The rule value is then looked for as a
                        // substring of that pinyin, so Latin text typed directly cannot match.
                        if (PinyinUtils.toPinyin(fillterText.replaceAll("[\n" +
                                "`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？a-zA-Z]", "").trim()).contains(infos.get(a).getRegular())) {
                            hourLimit = hourLimit + 1;
                        }
                    } else if (infos.get(a).getCount() == -4) {
                        if (fillterText.contains(infos.get(a).getRegular())) {
                            // A -4 match does not block. It sets the content extra to "200". When
                            // sex2 is "1" it also sets the message extra to "98", and otherwise it
                            // posts GetNoOnlineMsgEvent.
                            textMessage.setExtra("200");
                            if (App.Companion.getSex2().equals("1")) {
                                message.setExtra("98");
                            } else {
                                RxBus.Companion.getInstance().post(new GetNoOnlineMsgEvent());
                            }
                        }
                    } else if (infos.get(a).getCount() == -5) {
                        // Every regex match adds one, so a single message can add several soft
                        // hits.
                        hourLimit = hourLimit + countMatches(fillterText, infos.get(a).getRegular());
                    }
                } else {
                    // The count is the number of matches allowed. With count 2, a text with 3
                    // matches is a hard hit, and with count 0 any match is.
                    if (countMatches(fillterText, infos.get(a).getRegular()) > infos.get(a).getCount()) {
                        minuteLimit = minuteLimit + 1;
                    }
                }
            }
            LastMsgBean lastMsgBean = App.Companion.getLastMsg(message.getTargetId());
            // Hard hits take precedence. A message blocked here is not added to the soft-hit
            // history.
            if (minuteLimit != 0) {

                blockMessage(1, message);
            } else if (hourLimit != 0) {
                LastMsgBean.LastMsgItem lastMsgItem = new LastMsgBean().new LastMsgItem();
                lastMsgItem.setLastMsg(fillterText);
                lastMsgItem.setLastMsgStamp(DateUtils.getCurrentTime());
                // The current text is added before pruning, so it counts toward the window it
                // falls into.
                lastMsgBean.getMsgList().add(lastMsgItem);
                // The snapshot includes the new item. The first iterator prunes by config time and
                // the second by config cooltime, giving two independently pruned lists.
                List<LastMsgBean.LastMsgItem> beforMsgList = new ArrayList<>(lastMsgBean.getMsgList());
                Iterator<LastMsgBean.LastMsgItem> it = lastMsgBean.getMsgList().iterator();
                Iterator<LastMsgBean.LastMsgItem> it2 = beforMsgList.iterator();
                while (it.hasNext()) {
                    LastMsgBean.LastMsgItem lastMsgItemTemp = it.next();
                    // Stamp differences are compared with the config value times 1000. The new
                    // item's difference is about zero, so it survives both prunings.
                    if (DateUtils.getCurrentTime() - lastMsgItemTemp.getLastMsgStamp() > rbean.getData().getCofig().getTime() * 1000) {
                        it.remove();
                    }

                }
                while (it2.hasNext()) {
                    LastMsgBean.LastMsgItem lastMsgItemTemp = it2.next();
                    if (DateUtils.getCurrentTime() - lastMsgItemTemp.getLastMsgStamp() > rbean.getData().getCofig().getCooltime() * 1000) {
                        it2.remove();
                    }

                }
                int sendCount = countViolations(rbean, lastMsgBean.getMsgList());
                int beforeCount = countViolations(rbean, beforMsgList);
                // For example, with a configured count of 3, a third soft hit inside the time
                // window blocks the message.
                if (sendCount >= rbean.getData().getCofig().getCount()) {
                    blockMessage(2, message);
                } else if (sendCount == 0 && (beforeCount != 0)) {
                    blockMessage(2, message);
                } else {
                    // The updated history is saved only when the message passes.
                    App.Companion.saveLastMsg(message.getTargetId(), lastMsgBean);
                }
            }
        }
        // This runs for every message type that reached here, not only text. For sex2 "1", blocked
        // and -4-marked messages already carry extra "98" and skip this. Messages that returned
        // early above never get here.
        if ((message.getExtra() == null ? "" : message.getExtra()).isEmpty()
                && App.Companion.getSex2().equals("1")
                && !ConversationActivity.isOnline) {
            RxBus.Companion.getInstance().post(new GetNoOnlineMsgEvent());
        }


        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        String fillterText;
        // A null UId is posted as an empty string.
        if (message.getUId() == null) {
            fillterText = "";
        } else {
            fillterText = message.getUId();
        }
        RxBus.Companion.getInstance().post(new ChatMsgSentEvent(fillterText, DateUtils.getCurrentTime()));
        // ManCanChatEvent is posted after every send whose sender is not a member, whether or not
        // the send failed.
        if (!App.Companion.isMember())
            RxBus.Companion.getInstance().post(new ManCanChatEvent());
        return false;
    }

    /**
     * Counts soft hits over the stored history using only -3 and -5 rules. For -3, each remaining
     * character whose pinyin equals the rule exactly adds one. For -5, each regex match adds one,
     * so "\\d" against "a1b2" adds 2.
     */
    private int countViolations(RegularSeleTwoBean rbean, List<LastMsgBean.LastMsgItem> list) {
        List<RegularSeleTwoBean.Info> infos = rbean.getData().getInfo();
        int count = 0;
        for (int a = 0; a <= list.size() - 1; a++) {
            String fillterText = list.get(a).getLastMsg();
            for (int b = 0; b <= infos.size() - 1; b++) {
                if (infos.get(b).getCount() == -3) {
                    // Strips the same character class as onSend. The strip is recomputed on every
                    // loop test and every character.
                    for (int i = 0; i < fillterText.replaceAll("[\n" +
                            "`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？a-zA-Z]", "").length(); i++) {
                        if (PinyinUtils.toPinyin("" + fillterText.replaceAll("[\n" +
                                "`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？a-zA-Z]", "").charAt(i)).equals(infos.get(b).getRegular())) {
                            ++count;
                        }
                    }
                } else if (infos.get(b).getCount() == -5) {
                    count += countMatches(fillterText, infos.get(b).getRegular());
                }

            }
        }
        return count;

    }

    /**
     * Posts ErrorMessageEvent with the original text, then overwrites the content in place, so the
     * object onSend returns carries the replacement notice. The content extra becomes "1". The
     * message extra becomes "98" for sex2 "1", and GetNoOnlineMsgEvent is posted for sex2 "2".
     */
    private Message blockMessage(int index, Message message) {
        RxBus.Companion.getInstance().post(new ErrorMessageEvent(((TextMessage) message.getContent()).getContent()));
        if (index == 1) {
            ((TextMessage) message.getContent()).setContent("违规消息,已被屏蔽~");
        } else if (index == 2) {
            ((TextMessage) message.getContent()).setContent("违规消息,已被屏蔽~");
        }
        ((TextMessage) message.getContent()).setExtra("1");

        if (App.Companion.getSex2().equals("1")) {
            message.setExtra("98");

        }
        if (App.Companion.getSex2().equals("2")) {
            RxBus.Companion.getInstance().post(new GetNoOnlineMsgEvent());
        }

        return message;
    }

}
