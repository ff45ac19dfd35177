// Records the stand-in server keeps in memory; tests read them through StubServer.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Plain records with public, unchecked fields that Api and the test helpers fill and read; each
 * thumbs set holds a user id at most once, in the order added, so adding the same id twice changes
 * nothing.
 */
public final class Model {
    private Model() {
    }

    public static class User {
        public String id, account, openid, avatar, nickName, createTime;
        public String passwordHash, salt;
        /** 0 not certified, 1 under review, 2 passed, 3 refused (as the app reads it). */
        public int isAuthentication;
        public Integer authenticationType;
        public String authenticationTime, realName, idCard, cardPhoto;
    }

    public static class Complaint {
        public String id, userId, title, content, type, phone, address, audioUrl, isAnonymous, workOrder, initiateTime;
        public List<String> pictureUrl = new ArrayList<>();
        /** "0" in progress, "1" finished. */
        public String state = "0";
        public String replyContext = "", replyTime = "";
    }

    public static class Post {
        public long seq;
        public String id, uid, topicId, title, content, creatorTime;
        public List<String> media = new ArrayList<>();
        public int postTop, readCount, status = 1;
        /** Ids of the users who liked it. */
        public final Set<String> thumbs = new LinkedHashSet<>();
    }

    public static class Comment {
        public String id, postId, uid, toUid, content, creatorTime;
        /** "0" for a comment on the post, otherwise the comment replied to. */
        public String pid;
        /** The top-level comment this one hangs under (its own id when pid is "0"). */
        public String rootId;
        public List<String> media = new ArrayList<>();
        public final Set<String> thumbs = new LinkedHashSet<>();
    }

    public static class Message {
        public String id, userId, title, bodyText, creatorUser, avatar, time;
        /** The list it belongs to: 1 notices, 2 system, 3 interactions. */
        public int category;
        /** What opening it shows, as the app reads MsgBean.type: 2 complaint, 3 news, 8 post (0: nothing). */
        public int type;
        /** Id of the complaint, news item or post it points at. */
        public String description;
        public int isRead;
    }
}
