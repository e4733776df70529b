// Part of the stand-in API server (see StubServer): questions and answers in chains. A question
// without a question before it starts a chain (group); answering a question puts the answerer's
// own next question in the same chain, and the asker is told over IM. Also the home tab's banners,
// the questions an account may still put, and the bonus pool the home tab reads.
package stubserver;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServerStandIn;

import io.speak.mediator_bean.requestbean.AddQnaRequestBean;
import io.speak.mediator_bean.responsebean.BannerBean;
import io.speak.mediator_bean.responsebean.BonusBean;
import io.speak.mediator_bean.responsebean.ChainBean;
import io.speak.mediator_bean.responsebean.HistoryBoxBean;
import io.speak.mediator_bean.responsebean.IMAnswerBean;
import io.speak.mediator_bean.responsebean.QuestionDetailBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Qna {

    /** Questions an account may put a day; each answer puts one. */
    static final int QUESTION_TIMES = 3;
    /** IM command of the "your question got an answer" notice (MainViewModel.receiveServiceMsg). */
    static final String ANSWER_COMMAND = "400100";
    static final String SYSTEM = "system";

    /** One question of a chain, with the answer it got (answerId null while it is open). */
    static final class Question {
        String id;
        String groupId;
        String details;
        Accounts.User asker;
        ArrayList<String> pics;
        int target;
        long created;
        String answerId;
        String answer;
        Accounts.User answerer;
        long answered;
        boolean answerRead;
    }

    private final StubServer server;
    private int nextId = 1;
    /** Every question, oldest first; guarded by this. */
    private final List<Question> questions = new ArrayList<>();
    /** The home tab's banners, in order; type 2 banners show the bonus pool. */
    public final List<BannerBean> banners = new CopyOnWriteArrayList<>();
    /** The bonus pool in yuan, and when it is shared out (epoch seconds). */
    public volatile String bonusCash = "0";
    public volatile long bonusEnd;

    Qna(StubServer server) {
        this.server = server;
        server.onReset(() -> {
            synchronized (this) {
                questions.clear();
                nextId = 1;
            }
            banners.clear();
            bonusCash = "0";
            bonusEnd = 0;
        });
        server.route("GET", "user/common/banner", call -> {
            List<BannerBean> list = new ArrayList<>();
            for (BannerBean b : banners) {
                if (b.type == 2) {
                    b.extra = new BannerBean.ExtraBean();
                    b.extra.totalCash = bonusCash;
                    b.extra.endTime = bonusEnd;
                }
                list.add(b);
            }
            return list;
        });
        server.route("GET", "wallet/bonus", call -> {
            call.user();
            BonusBean bean = new BonusBean();
            bean.totalCash = bonusCash;
            bean.endDate = bonusEnd == 0 ? "" : time(bonusEnd * 1000);
            synchronized (this) {
                bean.memberCount = String.valueOf(questions.stream().map(q -> q.asker.info.userId).distinct().count());
            }
            return bean;
        });
        server.route("GET", "qna/times", call -> String.valueOf(timesLeft(call.user())));
        server.route("GET", "qna/chain/recommend", call -> {
            Accounts.User me = call.user();
            List<ChainBean> list = new ArrayList<>();
            synchronized (this) {
                for (int i = questions.size() - 1; i >= 0; i--) {
                    Question q = questions.get(i);
                    if (q.answerId == null && q.asker != me) {
                        list.add(chain(q, me));
                    }
                }
            }
            return StubServer.Reply.page(list, call);
        });
        server.route("GET", "qna/chain/list", call -> {
            Accounts.User me = call.user();
            // The chains this account asked or answered in, by its latest part in them, each
            // shown by its newest question.
            Set<String> groups = new LinkedHashSet<>();
            List<ChainBean> list = new ArrayList<>();
            synchronized (this) {
                for (int i = questions.size() - 1; i >= 0; i--) {
                    Question q = questions.get(i);
                    if (q.asker == me || q.answerer == me) {
                        groups.add(q.groupId);
                    }
                }
                for (String groupId : groups) {
                    List<Question> chain = group(groupId);
                    list.add(chain(chain.get(chain.size() - 1), me));
                }
            }
            return StubServer.Reply.page(list, call);
        });
        server.route("GET", "qna/question/mine", call -> {
            Accounts.User me = call.user();
            List<ChainBean> list = new ArrayList<>();
            synchronized (this) {
                for (int i = questions.size() - 1; i >= 0; i--) {
                    if (questions.get(i).asker == me) {
                        list.add(chain(questions.get(i), me));
                    }
                }
            }
            return StubServer.Reply.page(list, call);
        });
        server.route("GET", "qna/detail", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                Question q = question(call.param("id"));
                if (q.asker == me && q.answerId != null) {
                    q.answerRead = true;
                }
                return detail(q, me);
            }
        });
        server.route("GET", "qna/question/last", call -> {
            Accounts.User me = call.user();
            synchronized (this) {
                List<Question> chain = group(call.param("groupId"));
                if (chain.isEmpty()) {
                    throw StubServer.ApiError.refuse(10601, "问题不存在");
                }
                return detail(chain.get(chain.size() - 1), me);
            }
        });
        server.route("GET", "qna/chain/detail", call -> {
            Accounts.User me = call.user();
            int count = Math.max(1, call.intParam("count", 5));
            boolean pre = "pre".equals(call.param("action"));
            List<QuestionDetailBean> list = new ArrayList<>();
            synchronized (this) {
                Question current = question(call.param("currentId"));
                List<Question> chain = group(current.groupId);
                int at = chain.indexOf(current);
                // Newest first in either direction: "pre" walks back from the question before,
                // "next" gives the newer ones ending with the question after.
                int from = pre ? at - 1 : Math.min(chain.size() - 1, at + count);
                int to = pre ? Math.max(0, at - count) : at + 1;
                for (int i = from; i >= to; i--) {
                    list.add(detail(chain.get(i), me));
                }
            }
            return list;
        });
        server.route("POST", "qna/add", call -> add(call.user(), call.body(AddQnaRequestBean.class)));
        server.route("GET", "qna/box/history", call -> {
            Accounts.User me = call.user();
            boolean answers = call.intParam("type", 1) == 1;
            HistoryBoxBean bean = new HistoryBoxBean();
            List<HistoryBoxBean.QnAsDTO> all = new ArrayList<>();
            synchronized (this) {
                for (int i = questions.size() - 1; i >= 0; i--) {
                    Question q = questions.get(i);
                    if (q.answerer == me) {
                        bean.answerCount++;
                    }
                    if (q.asker == me) {
                        bean.questionCount++;
                    }
                    if (answers ? q.answerer == me : q.asker == me) {
                        all.add(history(q));
                    }
                }
            }
            StubServer.Reply page = StubServer.Reply.page(all, call);
            @SuppressWarnings("unchecked")
            List<HistoryBoxBean.QnAsDTO> qnAs = (List<HistoryBoxBean.QnAsDTO>) page.data;
            bean.QnAs = qnAs;
            StubServer.Reply reply = new StubServer.Reply(bean);
            reply.hasMore = page.hasMore;
            reply.cursor = page.cursor;
            return reply;
        });
    }

    /**
     * Puts a question: the first of a new chain, or (with questionId) the answer to that question
     * together with the answerer's next question in its chain.
     */
    private String add(Accounts.User me, AddQnaRequestBean req) throws StubServer.ApiError {
        Question q;
        Question answered = null;
        IMAnswerBean notice = null;
        synchronized (this) {
            if (req.questionId != null && !req.questionId.isEmpty()) {
                answered = question(req.questionId);
                if (answered.answerId != null) {
                    throw StubServer.ApiError.refuse(10602, "该问题已被回答");
                }
                if (answered.asker == me) {
                    throw StubServer.ApiError.refuse(10603, "不能回答自己的问题");
                }
                if (answered.target != me.info.gender) {
                    throw StubServer.ApiError.refuse(10604, "只能异性才可以回答哦");
                }
                if (req.answerContent == null || req.answerContent.trim().isEmpty()) {
                    throw StubServer.ApiError.refuse(10605, "请先回答问题");
                }
            }
            q = put(me, req.questionContent, req.questionPicList, answered == null ? null : answered.groupId);
            if (answered != null) {
                answered.answerId = String.valueOf(nextId++);
                answered.answer = req.answerContent;
                answered.answerer = me;
                answered.answered = System.currentTimeMillis();
                notice = new IMAnswerBean();
                notice.answerId = answered.answerId;
                notice.groupId = answered.groupId;
                notice.questionId = answered.id;
                notice.user = me.info;
            }
        }
        if (notice != null) {
            tellAsker(answered.asker.info.userId, notice);
        }
        return q.id;
    }

    /** Test hook: this account starts a chain with a question, as a question without one before it does. */
    public String ask(String userId, String details) {
        return answer(userId, null, null, details);
    }

    /** Test hook: this account answers the question and puts its next one, as the answer screens do. */
    public String answer(String userId, String questionId, String answer, String next) {
        try {
            return add(server.accounts.byId(userId), new AddQnaRequestBean(questionId, answer, next, null));
        } catch (StubServer.ApiError e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Test hook: the answer the question got, or null while it is open. */
    public synchronized String answerOf(String questionId) {
        for (Question q : questions) {
            if (q.id.equals(questionId)) {
                return q.answer;
            }
        }
        return null;
    }

    private Question put(Accounts.User asker, String details, List<String> pics, String groupId) throws StubServer.ApiError {
        if (details == null || details.trim().isEmpty()) {
            throw StubServer.ApiError.refuse(10606, "请添加问题后提交");
        }
        if (pics != null && pics.size() > 2) {
            throw StubServer.ApiError.refuse(10607, "最多添加两张图片");
        }
        if (timesLeft(asker) <= 0) {
            throw StubServer.ApiError.refuse(10608, "当前组队次数已用完，分享可获得更多回答机会");
        }
        Question q = new Question();
        q.id = String.valueOf(nextId++);
        q.groupId = groupId == null ? q.id : groupId;
        q.details = details;
        q.asker = asker;
        q.pics = pics == null ? new ArrayList<>() : new ArrayList<>(pics);
        // Only the other gender may answer.
        q.target = asker.info.gender == 2 ? 1 : 2;
        q.created = System.currentTimeMillis();
        questions.add(q);
        return q;
    }

    /** Questions this account may still put today. */
    private synchronized int timesLeft(Accounts.User user) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        int asked = 0;
        for (Question q : questions) {
            if (q.asker == user && q.created >= today.getTimeInMillis()) {
                asked++;
            }
        }
        return Math.max(0, QUESTION_TIMES - asked);
    }

    private boolean canAnswer(Question q, Accounts.User viewer) {
        return q.answerId == null && q.asker != viewer && timesLeft(viewer) > 0;
    }

    Question question(String id) throws StubServer.ApiError {
        for (Question q : questions) {
            if (q.id.equals(id)) {
                return q;
            }
        }
        throw StubServer.ApiError.refuse(10601, "问题不存在");
    }

    private List<Question> group(String groupId) {
        List<Question> chain = new ArrayList<>();
        for (Question q : questions) {
            if (q.groupId.equals(groupId)) {
                chain.add(q);
            }
        }
        return chain;
    }

    private ChainBean chain(Question q, Accounts.User viewer) {
        ChainBean bean = new ChainBean();
        bean.id = q.id;
        bean.groupId = q.groupId;
        bean.details = q.details;
        bean.picPath = q.pics;
        bean.target = q.target;
        bean.user = q.asker.info;
        bean.answerStatus = q.answerId != null;
        bean.readAnswerStatus = q.answerRead;
        bean.canAnswer = canAnswer(q, viewer);
        return bean;
    }

    private QuestionDetailBean detail(Question q, Accounts.User viewer) {
        QuestionDetailBean bean = new QuestionDetailBean();
        bean.question = new QuestionDetailBean.QuestionBean();
        bean.question.id = q.id;
        bean.question.details = q.details;
        bean.question.picPath = q.pics;
        bean.question.target = q.target;
        bean.question.user = q.asker.info;
        bean.question.answerStatus = q.answerId != null;
        if (q.answerId != null) {
            bean.answer = new QuestionDetailBean.AnswerBean();
            bean.answer.id = q.answerId;
            bean.answer.details = q.answer;
            bean.answer.user = q.answerer.info;
            bean.answer.createTime = time(q.answered);
        }
        bean.canAnswer = canAnswer(q, viewer);
        return bean;
    }

    private static HistoryBoxBean.QnAsDTO history(Question q) {
        HistoryBoxBean.QnAsDTO item = new HistoryBoxBean.QnAsDTO();
        item.question = new HistoryBoxBean.QnAsDTO.QuestionDTO();
        item.question.id = Integer.parseInt(q.id);
        item.question.content = q.details;
        item.question.creatorUserId = Long.parseLong(q.asker.info.userId);
        item.question.createTime = time(q.created);
        item.question.timeStr = time(q.created);
        item.question.status = 1;
        if (q.answerId != null) {
            item.answer = new HistoryBoxBean.QnAsDTO.AnswerDTO();
            item.answer.id = Integer.parseInt(q.answerId);
            item.answer.questionId = Integer.parseInt(q.id);
            item.answer.createTime = time(q.answered);
        }
        return item;
    }

    /** Tells the asker over IM, from the system account, that the question got its answer. */
    private static void tellAsker(String askerId, IMAnswerBean notice) {
        EMServerStandIn im = EMServerStandIn.get();
        if (!im.hasAccount(SYSTEM)) {
            im.createAccount(SYSTEM, UUID.randomUUID().toString());
        }
        EMMessage m = EMMessage.createTxtSendMessage(notice.user.userName + " 回答了你的问题", askerId);
        m.setAttribute("command", ANSWER_COMMAND);
        m.setAttribute("data", StubServer.GSON.toJson(notice));
        im.sendFromOtherAccount(SYSTEM, askerId, m);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
