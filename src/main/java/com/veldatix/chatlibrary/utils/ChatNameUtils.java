/*
 * Turns a chat channel's member list into header strings: comma-separated display names, one other
 * member's name or avatar URL, and an online or last-seen status line. Each method reads members
 * from channel.getMembers() and picks whom to show by skipping the given user id and, for small
 * channels, the SweetChat client's current user id. getMemberStatusText checks connectivity first
 * and then hands the chosen member to getConnectionStatusText, which reads status and last-seen
 * time from the same client. Names come from a member's "fullname" extra when present and
 * SessionPreferences allows it.
 */
package com.veldatix.chatlibrary.utils;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.chat3.ChatChannel;

import com.veldatix.chatlibrary.ChatStrings;
import com.veldatix.chatlibrary.SweetChat;
import com.veldatix.chatlibrary.model.ChatMember;

import java.util.List;

public class ChatNameUtils {
    
    /**
     * getOtherMemberNames
     * Returns display names CSV
     */
    public static String getOtherMemberNames(Context context, ChatChannel channel, String currentUserId) {
        // Fewer than two members gives the NO_MEMBERS string; otherwise members whose id equals
        // currentUserId are skipped and the rest are joined with ", ".
        String groupName = "";
        List<ChatMember> chatMembers = channel.getMembers();

        if(chatMembers.size() < 2) {
            groupName = context.getString(ChatStrings.NO_MEMBERS);
        } else if(chatMembers.size() == 2) {
            StringBuffer buf = new StringBuffer();

            // With two members this leaves one name; if both ids equal currentUserId, nothing is
            // appended and the result is "".
            for(ChatMember member : chatMembers) {
                if(member.getUserId().equals(currentUserId)) {
                    continue;
                }

                buf.append(", " + member.getDisplayName());
            }

            // remove leading ", "
            buf.delete(0,2);

            // delete(0,2) clamps its end to the buffer length, so an empty buffer yields "" rather
            // than an exception.
            groupName = buf.toString();

        } else {
            StringBuffer buf = new StringBuffer();
            
            /// limit max members to 10
            int ui_max_members = 10;
            // i counts only appended names, so skipped current-user entries do not use up the cap:
            // with 12 other members, only the first 10 names are kept.
            int i = 0;

            for(ChatMember member : chatMembers) {
                if(member.getUserId().equals(currentUserId)) {
                    continue;
                }

                i++;

                buf.append(", " + member.getDisplayName());

                if(i >= ui_max_members) {
                    break;
                }
            }

            // remove leading ", "
            buf.delete(0,2);

            groupName = buf.toString();
        }

        return groupName;
    }


    /**
     * getConnectionStatusText
     * Returns text for connection status
     */
    public static String getConnectionStatusText(Context context, ChatMember member) {
        // ONLINE and NON_AVAILABLE map to fixed strings; any other status falls through to text
        // built from the client's last-seen time for the member.
        String connectionStatus = "";

        if(SweetChat.getChatClient().getConnectionStatus(member) == ChatMember.ConnectionStatus.ONLINE) {
            connectionStatus = context.getString(ChatStrings.ONLINE_TEXT);

        } else if(SweetChat.getChatClient().getConnectionStatus(member) == ChatMember.ConnectionStatus.NON_AVAILABLE) {
            connectionStatus = context.getString(ChatStrings.NOT_AVAILABLE_TEXT);

        } else {
            // A last-seen time of 0 maps to LAST_SEEN_UNKNOWN only after the today and yesterday
            // checks reject it. The date branch formats the client's last-seen time.
            long lastSeenTime = SweetChat.getChatClient().getLastSeen(member);
            if (ChatDateFormatter.isToday(lastSeenTime)) {
                connectionStatus = context.getString(ChatStrings.LAST_SEEN_TODAY, ChatDateFormatter.formatTime(context, lastSeenTime));

            } else if (ChatDateFormatter.isYesterday(SweetChat.getChatClient().getLastSeen(member))) {
                connectionStatus = context.getString(ChatStrings.LAST_SEEN_YESTERDAY, ChatDateFormatter.formatTime(context, lastSeenTime));

            } else if(SweetChat.getChatClient().getLastSeen(member) == 0) {
                connectionStatus = context.getString(ChatStrings.LAST_SEEN_UNKNOWN);

            } else {
                // Times that are neither today, yesterday nor 0 use
                // ChatDateFormatter.formatLastSeen instead of the time-of-day formatTime used
                // above.
                connectionStatus = context.getString(ChatStrings.LAST_SEEN_DATE, ChatDateFormatter.formatLastSeen(context, lastSeenTime));

            }
        }

        return connectionStatus;
    }
    
    /**
     * getOtherMemberName
     * Returns the avatar URL of the other member in a private conversation
     */
    public static String getOtherMemberName(ChatChannel channel, String userId) {
        // Returns the member's avatar URL, not a name; it stays "" when no member matches or the
        // channel has more than three members.
        String memberName = "";
        List<ChatMember> chatMembers = channel.getMembers();

        // With two members, the one whose id differs from userId is taken.
        if(chatMembers.size() == 2) {
            for(ChatMember member : chatMembers) {
                if(!member.getUserId().equals(userId)) {
                    // other member
                    memberName = member.getAvatarUrl();
                }
            }

        } else if(chatMembers.size() <= 3) {
            // Covers zero, one or three members: a match must differ from both userId and the
            // client's current user id, and with several matches the last one wins.
            for(ChatMember member : chatMembers) {
                if(!member.getUserId().equals(userId)  && !member.getUserId().equals(SweetChat.getChatClient().getCurrentUserId())) {
                    // other member
                    memberName = member.getAvatarUrl();
                }
            }
        }

        return memberName;
    }

    /**
     * getDisplayNames
     * Returns comma separated list of names or single name for private conversation
     */
    public static String getDisplayNames(Context context, ChatChannel channel, String userId) {
        // Two members fall through to the list branch below, which then yields just the other
        // member's name.
        String displayNames = "";
        List<ChatMember> chatMembers = channel.getMembers();

        if(chatMembers.size() < 2) {
            displayNames = context.getString(ChatStrings.NO_MEMBERS);

        } else if(chatMembers.size() == 3) {
            // Three members: userId and the current user id are excluded and the last remaining
            // member wins; no match leaves "".
            for(ChatMember member : chatMembers) {
                if(!member.getUserId().equals(userId) && !member.getUserId().equals(SweetChat.getChatClient().getCurrentUserId())) {
                    // The fullname extra is used only when present and the show-full-name
                    // preference is on; otherwise getDisplayName is used.
                    if(member.getExtra("fullname") != null && SessionPreferences.isShowFullName(context)) {
                        displayNames = member.getExtra("fullname");
                    } else {
                        displayNames = member.getDisplayName();
                    }
                }
            }

        } else {
            StringBuffer buf = new StringBuffer();

            int i = 0;
            // At most 15 names are appended; skipped userId entries do not count toward the cap.
            int ui_max_members = 15;

            for(ChatMember member : chatMembers) {
                if(member.getUserId().equals(userId)) {
                    continue;
                }

                i++;

                if(member.getExtra("fullname") != null && SessionPreferences.isShowFullName(context)) {
                    buf.append(", " + member.getExtra("fullname"));
                } else {
                    buf.append(", " + member.getDisplayName());
                }

                if(i >= ui_max_members) {
                    break;
                }
            }

            // remove leading ", "
            buf.delete(0,2);

            displayNames = buf.toString();
        }

        return displayNames;
    }

    /**
     *  getMemberStatusText
     *  Returns text with status for member
     */
    public static String getMemberStatusText(Context context, ChatChannel channel, String userId) {
        String memberStatus = "";
        // A null context returns "" before the member list or connectivity is touched.
        if (context == null) {
            return memberStatus;
        }

        List<ChatMember> chatMembers = channel.getMembers();

        // When offline, a short toast is shown and the status becomes NO_INTERNET_STATUS; no
        // member status is looked up.
        if(!ConnectionUtils.isConnected(context)) {
            Toast.makeText(context, ChatStrings.NO_INTERNET_TOAST, Toast.LENGTH_SHORT).show();

            memberStatus = context.getString(ChatStrings.NO_INTERNET_STATUS);
        } else {
            if(chatMembers.size() == 2) {
                for(ChatMember member : chatMembers) {
                    if (!member.getUserId().equals(userId)) {
                        // other member

                        memberStatus = getConnectionStatusText(context, member);
                    }
                }
            }

            // This check also holds for two members, so a second pass follows the loop above and
            // any member passing both id filters overwrites its result. Channels with more than
            // three members keep "".
            if(chatMembers.size() <= 3) {
                for(ChatMember member : chatMembers) {
                    // show status of other member in private conversation
                    if (!member.getUserId().equals(userId) && !member.getUserId().equals(SweetChat.getChatClient().getCurrentUserId())) {
                        // other member

                        memberStatus = getConnectionStatusText(context, member);
                    }
                }
            }
        }

        return memberStatus;
    }

    /**
     * enableLinkClicks
     * Used to enable link clicks on text fields
     *
     * @param textView
     */
    public static void enableLinkClicks(TextView textView) {
        // make links clickable
        textView.setLinkTextColor(textView.getTextColors());
        // Reusing the view's own text colors keeps links the same color as the surrounding text.
        textView.setLinksClickable(true);

    }
}
