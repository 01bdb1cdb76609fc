// Backend replacement (stand-in for the exam service's server): the /platform routes the app's models call.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static stubserver.Store.has;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * Registers handlers on the BackendServer for the /platform routes (accounts, organisations,
 * exams, archive files and basics), and every handler reads and changes the JsonObject rows and
 * maps held in Store, such as smsCodes, verifiedPhones, tokens and uploads. Successful replies
 * carry code 200 with a msg plus data or rows and total, while a failure is thrown as
 * BackendServer.Fail with code 500. A phone's code from /common/code must pass /common/check
 * before register or a phone change, because that step adds the phone to verifiedPhones, and each
 * login stores a random 32-hex-digit token mapped to the student id. The exam flow runs apply,
 * which creates the order and registration, uses up any exchange code, raises bmCount and posts a
 * message. It then goes on to question, which limits the range to the rule's pool; checkin,
 * allowed only while ksStatus is 4, which draws one question per tag unless one is named or some
 * were already drawn; then finish and at most one recount.
 */
class Api {
    private static final String[] EDITABLE = {"birthDate", "cardNumber", "cardType", "country", "name", "namePinyin",
            "nation", "nickname", "pcdCode", "pcdName", "photo", "photoInch", "studentNo"};
    private static final String[] REGISTER = {"birthDate", "cardNumber", "cardType", "country", "name", "namePinyin",
            "nation", "nickname", "password", "pcdCode", "pcdName", "phone", "photo", "remarks", "studentNo"};
    private final BackendServer s;
    private final Store st;

    Api(BackendServer s, Store st) {
        this.s = s;
        this.st = st;
    }

    void register() {
        accounts();
        organisations();
        exams();
        archive();
        basics();
    }

    // ---- replies ----

    private static JsonObject ok(String msg) {
        return obj("code", 200, "msg", msg);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = ok("操作成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject rows(List<JsonObject> rows) {
        JsonObject o = ok("查询成功");
        o.add("rows", list(rows));
        o.addProperty("total", rows.size());
        return o;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    private static BackendServer.Fail fail(String msg) {
        return new BackendServer.Fail(500, msg);
    }

    private static long id(JsonObject o) {
        return num(o, "id");
    }

    // ---- accounts: SMS codes, login, register, profile ----

    private void accounts() {
        s.on("POST", "/platform/common/code/{}", false, r -> {
            if (!r.p(0).matches("1\\d{10}")) throw fail("请输入正确的手机号码");
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.smsCodes.put(r.p(0), code);
            System.out.println("SMS to " + r.p(0) + ": " + code);
            st.verifiedPhones.remove(r.p(0));
            return ok("验证码已发送");
        });
        s.on("POST", "/platform/common/check/{}/{}", false, r -> {
            checkCode(r.p(0), r.p(1));
            st.verifiedPhones.add(r.p(0));
            return ok("验证成功");
        });
        s.on("POST", "/platform/login/pw", false, r -> {
            JsonObject u = st.byPhone(str(r.body, "phone", "phonenumber", "phoneNumber", "mobile", "username", "account"));
            if (u == null || !str(u, "password").equals(str(r.body, "password", "pwd", "passwd")))
                throw fail("账号或密码错误");
            return login(u, "登录成功");
        });
        s.on("POST", "/platform/login/sms", false, r -> {
            String phone = str(r.body, "phone", "phonenumber", "phoneNumber", "mobile");
            checkCode(phone, str(r.body, "code", "smsCode"));
            JsonObject u = st.byPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            st.smsCodes.remove(phone);
            return login(u, "登录成功");
        });
        s.on("POST", "/platform/login/reset", false, r -> {
            String phone = str(r.body, "phone", "phonenumber", "phoneNumber");
            String password = str(r.body, "password", "newPassword", "pwd");
            checkCode(phone, str(r.body, "code", "smsCode"));
            JsonObject u = st.byPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            if (password.isEmpty()) throw fail("请输入新密码");
            u.addProperty("password", password);
            st.smsCodes.remove(phone);
            return ok("密码重置成功");
        });
        s.on("POST", "/platform/system/student/register", false, r -> {
            String phone = str(r.body, "phone");
            String orgNumber = str(r.body, "orgNumber");
            if (st.byPhone(phone) != null) throw fail("该手机号已注册");
            if (!st.verifiedPhones.contains(phone)) throw fail("请先验证手机号");
            if (str(r.body, "password").isEmpty()) throw fail("请输入密码");
            JsonObject org = st.first("orgs", o -> str(o, "number").equals(orgNumber));
            if (!orgNumber.isEmpty() && org == null) throw fail("机构编号不存在");
            JsonObject u = new JsonObject();
            for (String k : REGISTER) u.addProperty(k, str(r.body, k));
            u.addProperty("gender", num(r.body, "gender"));
            JsonArray orgs = new JsonArray();
            if (org != null) orgs.add(id(org));
            u.add("orgIds", orgs);
            u.addProperty("orgId", org == null ? 0 : id(org));
            st.insert("students", u);
            u.addProperty("number", String.valueOf(10000 + id(u)));
            st.verifiedPhones.remove(phone);
            return login(u, "注册成功");
        });
        s.on("POST", "/platform/logout", true, r -> {
            st.tokens.remove(r.token);
            return ok("退出成功");
        });
        s.on("POST", "/platform/system/user/cancel", true, r -> {
            st.table("students").remove(id(r.user));
            st.tokens.values().removeIf(v -> v == id(r.user));
            return ok("账号已注销");
        });
        s.on("PUT", "/platform/system/user/profile/updatePwd", true, r -> {
            if (!str(r.user, "password").equals(str(r.body, "oldPassword"))) throw fail("原密码错误");
            if (str(r.body, "newPassword").isEmpty()) throw fail("请输入新密码");
            r.user.addProperty("password", str(r.body, "newPassword"));
            return ok("密码修改成功");
        });
        s.on("GET", "/platform/system/user/profile", true, r -> data(obj("userId", id(r.user), "orgId", num(r.user, "orgId"),
                "phoneNumber", str(r.user, "phone"), "nickName", str(r.user, "nickname"), "userName", str(r.user, "name"),
                "refId", id(r.user), "avatar", str(r.user, "photo"))));
        s.on("GET", "/platform/system/student/{}", true, r -> {
            JsonObject u = st.get("students", r.pl(0));
            if (u == null) throw fail("学员不存在");
            JsonObject d = u.deepCopy();
            d.remove("password");
            d.remove("orgIds");
            d.addProperty("userId", id(u));
            d.addProperty("status", certStatus(id(u)));
            return data(d);
        });
        s.on("PUT", "/platform/system/student/edit", true, r -> {
            if (!r.body.has("gender")) {
                String phone = str(r.body, "phone", "phonenumber", "phoneNumber", "newPhone", "mobile");
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
                if (phone.equals(str(r.user, "phone"))) throw fail("新手机号与原手机号相同");
                if (st.byPhone(phone) != null) throw fail("该手机号已注册");
                if (!st.verifiedPhones.remove(phone)) throw fail("请先验证新手机号");
                r.user.addProperty("phone", phone);
                return ok("手机号修改成功");
            }
            for (String k : EDITABLE)
                if (r.body.has(k) && !(k.equals("pcdCode") && str(r.body, k).isEmpty())) r.user.addProperty(k, str(r.body, k));
            if (r.body.has("gender")) r.user.addProperty("gender", num(r.body, "gender"));
            return ok("修改成功");
        });
        s.on("POST", "/platform/common/upload", false, r -> {
            String[] part = filePart(r.raw, r.contentType);
            if (part == null) throw fail("请选择上传文件");
            int dot = part[0].lastIndexOf('.');
            String ext = dot < 0 ? "bin" : part[0].substring(dot + 1).toLowerCase();
            String path = "/platform/profile/upload/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/"
                    + UUID.randomUUID().toString().replace("-", "") + "." + ext;
            st.uploads.put(path, part[1].getBytes(StandardCharsets.ISO_8859_1));
            return obj("code", 200, "msg", "上传成功", "url", s.baseUrl() + path, "fileName", path);
        });
        s.on("POST", "/platform/usersig", true, r -> data(obj("userSig", sign("usersig:" + id(r.user)), "appId", 1400000001)));
    }

    private void checkCode(String phone, String code) {
        String sent = st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw fail("验证码错误");
    }

    private JsonObject login(JsonObject u, String msg) {
        byte[] b = new byte[16];
        st.random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        st.tokens.put(token.toString(), id(u));
        JsonObject o = ok(msg);
        o.addProperty("token", token.toString());
        return o;
    }

    private static String sign(String text) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("stub-secret:" + text).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** {file name, bytes as ISO-8859-1 text} of the multipart part named "file", or null. */
    private static String[] filePart(byte[] raw, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!head.contains("name=\"file\"")) continue;
            int f = head.indexOf("filename=\"");
            String name = f < 0 ? "file" : head.substring(f + 10, head.indexOf('"', f + 10));
            String content = part.substring(end + 4);
            return new String[]{name, content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content};
        }
        return null;
    }

    /** -1 no certificate yet, 1 one approved, 0 one waiting, 2 all refused. */
    private int certStatus(long userId) {
        List<JsonObject> certs = st.find("certificates", c -> num(c, "stuId") == userId);
        if (certs.isEmpty()) return -1;
        int status = 2;
        for (JsonObject c : certs) {
            if (num(c, "status") == 1) return 1;
            if (num(c, "status") == 0) status = 0;
        }
        return status;
    }

    // ---- organisations, campuses, subjects, teachers, certificates ----

    private void organisations() {
        s.on("GET", "/platform/system/organization/list", true, r -> {
            String name = r.q("name");
            JsonObject subject = st.get("subjects", r.ql("subject"));
            return orgList(st.find("orgs", o -> (name == null || str(o, "name").contains(name) || str(o, "simpleName").contains(name))
                    && (r.q("orgType") == null || num(o, "orgType") == r.ql("orgType") || num(o, "orgType") == 2)
                    && (r.ql("subject") == 0 || subject != null && has(subject, "orgIds", id(o)))));
        });
        s.on("GET", "/platform/system/student/campus/list", true, r ->
                orgList(st.find("orgs", o -> has(r.user, "orgIds", id(o)))));
        s.on("POST", "/platform/system/student/campus/bind/{}", true, r -> {
            JsonObject org = st.first("orgs", o -> str(o, "number").equals(r.p(0)));
            if (org == null) throw fail("机构编号不存在");
            if (has(r.user, "orgIds", id(org))) throw fail("已绑定该校区");
            r.user.getAsJsonArray("orgIds").add(id(org));
            if (num(r.user, "orgId") == 0) r.user.addProperty("orgId", id(org));
            return ok("绑定成功");
        });
        s.on("POST", "/platform/system/student/campus/{}", true, r -> {
            if (!has(r.user, "orgIds", r.pl(0))) throw fail("未绑定该校区");
            r.user.addProperty("orgId", r.pl(0));
            return ok("切换成功");
        });
        s.on("GET", "/platform/system/subject/list", true, r ->
                rows(st.find("subjects", x -> r.ql("level") == 0 || num(x, "level") == r.ql("level"))));
        s.on("GET", "/platform/system/subject/list/org", true, r -> rows(st.find("subjects", x ->
                has(x, "orgIds", r.ql("orgId")) && (r.ql("level") == 0 || num(x, "level") == r.ql("level")))));
        s.on("GET", "/platform/system/subject/rule/detail", true, r -> {
            JsonObject d = rule(r.ql("orgId"), r.ql("subjectId"), r.ql("grade"));
            d.addProperty("orgId", r.ql("orgId"));
            d.addProperty("subjectId", r.ql("subjectId"));
            d.addProperty("grade", r.ql("grade"));
            return data(d);
        });
        s.on("GET", "/platform/system/teacher/list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.find("teachers", t -> (r.q("level") == null || str(t, "level").equals(r.q("level")))
                    && (r.q("name") == null || str(t, "name").contains(r.q("name")))
                    && (r.ql("subjectId") == 0 || has(t, "subjectIds", r.ql("subjectId"))))) out.add(teacher(t));
            return rows(out);
        });
        s.on("GET", "/platform/system/teacher/{}", true, r -> {
            JsonObject t = st.get("teachers", r.pl(0));
            if (t == null) throw fail("教师不存在");
            return data(teacher(t));
        });
        s.on("GET", "/platform/system/student/certificate/list/{}", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.find("certificates", c -> num(c, "stuId") == r.pl(0))) out.add(cert(c));
            return rows(out);
        });
        s.on("POST", "/platform/system/student/certificate", true, r -> {
            JsonObject c = obj("stuId", id(r.user), "createDate", Store.now());
            certFields(c, r.body);
            st.insert("certificates", c);
            return ok("提交成功，请等待审核");
        });
        s.on("PUT", "/platform/system/student/certificate", true, r -> {
            JsonObject c = ownCert(num(r.body, "id", "certId"), id(r.user));
            if (num(c, "status") != 2) throw fail("只有认证失败的证书可以修改");
            certFields(c, r.body);
            return ok("修改成功，请等待审核");
        });
        s.on("DELETE", "/platform/system/student/certificate/{}", true, r -> {
            JsonObject c = ownCert(r.pl(0), id(r.user));
            if (num(c, "status") == 1) throw fail("已认证的证书不能删除");
            st.table("certificates").remove(id(c));
            return ok("删除成功");
        });
    }

    /** {duration, subjectType} of the most specific rule for the subject (org and grade 0 = any); 30 minutes, type 0 by default. */
    private JsonObject rule(long org, long subject, long grade) {
        JsonObject best = null;
        for (JsonObject x : st.find("rules", x -> num(x, "subjectId") == subject
                && (num(x, "orgId") == 0 || num(x, "orgId") == org) && (num(x, "grade") == 0 || num(x, "grade") == grade)))
            if (best == null || specificity(x) > specificity(best)) best = x;
        return obj("duration", best == null ? 30 : num(best, "duration"), "subjectType", best == null ? 0 : num(best, "subjectType"));
    }

    private static long specificity(JsonObject rule) {
        return (num(rule, "orgId") == 0 ? 0 : 1) + (num(rule, "grade") == 0 ? 0 : 1);
    }

    /** The exam question pool of an org, subject and grade (file org or grade 0 = any). */
    private List<JsonObject> pool(long org, long subject, long grade) {
        return st.find("files", f -> num(f, "isExam") == 1 && num(f, "subjectId") == subject
                && (num(f, "orgId") == 0 || num(f, "orgId") == org) && (num(f, "grade") == 0 || num(f, "grade") == grade));
    }

    private JsonObject orgList(List<JsonObject> orgs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orgs) out.add(org(o));
        JsonObject reply = rows(out);
        reply.add("data", list(out));
        return reply;
    }

    private JsonObject org(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("attachOrg", st.name("orgs", num(o, "pid")));
        StringBuilder names = new StringBuilder();
        for (JsonObject x : st.find("subjects", x -> has(x, "orgIds", id(o))))
            names.append(names.length() == 0 ? "" : "、").append(str(x, "name"));
        v.addProperty("subject", names.toString());
        return v;
    }

    private JsonObject teacher(JsonObject t) {
        JsonObject v = t.deepCopy();
        StringBuilder names = new StringBuilder();
        for (JsonElement e : t.getAsJsonArray("subjectIds"))
            names.append(names.length() == 0 ? "" : "、").append(st.name("subjects", e.getAsLong()));
        v.addProperty("subject", names.toString());
        return v;
    }

    private JsonObject ownCert(long certId, long userId) {
        JsonObject c = st.get("certificates", certId);
        if (c == null || num(c, "stuId") != userId) throw fail("证书不存在");
        return c;
    }

    private void certFields(JsonObject c, JsonObject b) {
        JsonObject org = st.get("orgs", num(b, "orgId"));
        long subject = num(b, "subject", "subjectId"), grade = num(b, "grade");
        if (org == null) throw fail("机构不存在");
        if (st.get("subjects", subject) == null) throw fail("科目不存在");
        if (grade < 1 || grade > 10) throw fail("请选择正确的等级");
        c.addProperty("orgId", id(org));
        c.addProperty("attachOrg", num(org, "pid"));
        c.addProperty("subject", subject);
        c.addProperty("grade", grade);
        c.addProperty("status", 0);
        c.addProperty("reasons", "");
    }

    private JsonObject cert(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("orgName", st.name("orgs", num(c, "orgId")));
        v.addProperty("attachOrgName", st.name("orgs", num(c, "attachOrg")));
        v.addProperty("subjectName", st.name("subjects", num(c, "subject")));
        return v;
    }

    // ---- exams, exchange codes, registrations, orders ----

    private void exams() {
        s.on("GET", "/platform/exam/list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.find("exams", e -> (r.q("orgId") == null || num(e, "orgId") == r.ql("orgId"))
                    && (r.q("ksStatus") == null || num(e, "ksStatus") == r.ql("ksStatus")))) out.add(exam(e));
            return rows(out);
        });
        // A withdrawn exam has no detail: data null, which the app shows as an expired exchange code.
        s.on("GET", "/platform/exam/detail/{}", true, r -> data(st.get("exams", r.pl(0)) == null ? null : exam(st.get("exams", r.pl(0)))));
        s.on("GET", "/platform/exam/ticket/check/{}", true, r -> {
            JsonObject t = ticket(r.p(0));
            JsonObject d = t.deepCopy();
            d.remove("usedBy");
            d.addProperty("subjectName", st.name("subjects", num(t, "subjectId")));
            return data(d);
        });
        s.on("POST", "/platform/student/exam/apply", true, this::apply);
        s.on("POST", "/platform/student/exam/question", true, r -> {
            JsonObject reg = registration(r.user, num(r.body, "examId"));
            JsonArray ids = r.body.has("questions") && r.body.get("questions").isJsonArray()
                    ? r.body.getAsJsonArray("questions") : Store.ids(str(r.body, "questions", "questionIds"));
            if (ids.size() == 0) throw fail("请选择考题范围");
            List<JsonObject> pool = pool(num(examOf(num(reg, "examId")), "orgId"), num(reg, "subjectId"), num(reg, "grade"));
            for (JsonElement e : ids) if (!pool.contains(st.get("files", e.getAsLong()))) throw fail("考题不在考题范围内");
            reg.add("questions", ids);
            reg.add("checked", new JsonArray());
            return ok("考题范围已保存");
        });
        s.on("GET", "/platform/student/exam/list", true, r -> {
            Set<Long> statuses = new HashSet<>();
            for (JsonElement e : Store.ids(r.q("status") == null ? "" : r.q("status"))) statuses.add(e.getAsLong());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject reg : st.find("registrations", x -> num(x, "studentId") == id(r.user)))
                if (statuses.isEmpty() || statuses.contains(num(st.get("exams", num(reg, "examId")), "ksStatus"))) out.add(myExam(reg));
            return rows(out);
        });
        s.on("GET", "/platform/student/exam/agoing", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject reg : st.find("registrations", x -> num(x, "studentId") == id(r.user) && num(x, "studentStatus") < 2)) {
                JsonObject order = st.get("orders", num(reg, "orderId"));
                long ks = num(st.get("exams", num(reg, "examId")), "ksStatus");
                if (order != null && num(order, "status") == 2 && (ks == 3 || ks == 4)) out.add(myExam(reg));
            }
            out.sort(Comparator.comparing(x -> str(x, "ksStartTime")));
            return rows(out);
        });
        s.on("GET", "/platform/student/exam/detail/{}", true, r -> {
            JsonObject reg = registration(r.user, r.pl(0));
            JsonObject d = exam(examOf(r.pl(0)));
            d.addProperty("number", str(reg, "number"));
            JsonObject stu = new JsonObject();
            for (String k : new String[]{"id", "examId", "studentId", "grade", "subjectId", "subjectName", "subjectType",
                    "checkDate", "recount", "studentStatus", "number"}) stu.add(k, reg.get(k));
            d.add("examStudent", stu);
            JsonObject order = st.get("orders", num(reg, "orderId"));
            d.add("examOrders", order == null ? new JsonObject() : order.deepCopy());
            d.add("examQuestions", list(questions(reg)));
            JsonObject result = new JsonObject();
            for (String k : new String[]{"result", "score", "resultStatus", "psStatus", "rejectReason"}) result.add(k, reg.get(k));
            d.add("examResult", result);
            d.add("examJudge", reg.has("judges") ? reg.get("judges").deepCopy() : new JsonArray());
            return data(d);
        });
        s.on("POST", "/platform/student/exam/checkin", true, r -> {
            JsonObject reg = registration(r.user, num(r.body, "examId"));
            if (num(examOf(num(reg, "examId")), "ksStatus") != 4) throw fail("考试未开始");
            if (num(reg, "studentStatus") >= 2) throw fail("考试已结束");
            long questionId = num(r.body, "questionId");
            JsonArray chosen = reg.getAsJsonArray("questions");
            if (questionId > 0) {
                if (!has(reg, "questions", questionId)) throw fail("考题不存在");
                JsonArray checked = new JsonArray();
                checked.add(questionId);
                reg.add("checked", checked);
            } else if (reg.getAsJsonArray("checked").size() == 0) {
                reg.add("checked", draw(chosen));
            }
            if (str(reg, "checkDate").isEmpty()) reg.addProperty("checkDate", Store.now());
            reg.addProperty("studentStatus", 1);
            JsonObject o = ok("签到成功");
            o.addProperty("data", str(reg, "checkDate"));
            return o;
        });
        s.on("POST", "/platform/student/exam/finish", true, r -> {
            JsonObject reg = registration(r.user, num(r.body, "examId"));
            if (num(reg, "studentStatus") < 1) throw fail("尚未签到");
            reg.addProperty("studentStatus", 2);
            return ok("交卷成功");
        });
        s.on("POST", "/platform/student/exam/recount", true, r -> {
            JsonObject reg = registration(r.user, num(r.body, "examId"));
            if (num(reg, "studentStatus") < 1) throw fail("尚未签到");
            if (num(reg, "recount") >= 1) throw fail("仅有一次重考机会");
            reg.addProperty("recount", num(reg, "recount") + 1);
            reg.addProperty("studentStatus", 1);
            return ok("可以重新考试");
        });
        s.on("POST", "/platform/student/exam/save", true, r -> {
            JsonObject reg = registration(r.user, num(r.body, "examId"));
            reg.add("savedResult", r.body.deepCopy());
            if (r.body.has("resultPhotos")) reg.add("resultPhotos", r.body.get("resultPhotos").deepCopy());
            return ok("保存成功");
        });
        s.on("GET", "/platform/exam/orders/list", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.find("orders", o -> num(o, "studentId") == id(r.user)
                    && (r.q("status") == null || str(o, "status").equals(r.q("status"))))) out.add(0, order(o));
            return rows(out);
        });
        s.on("GET", "/platform/exam/orders/{}", true, r -> data(order(ownOrder(r.pl(0), id(r.user)))));
        s.on("DELETE", "/platform/exam/orders/{}", true, r -> {
            JsonObject o = ownOrder(r.pl(0), id(r.user));
            if (num(o, "status") != 0) throw fail("只能取消待付款的订单");
            o.addProperty("status", 1);
            st.table("registrations").values().removeIf(x -> num(x, "orderId") == id(o));
            JsonObject e = examOf(num(o, "examId"));
            e.addProperty("bmCount", Math.max(0, num(e, "bmCount") - 1));
            return ok("订单已取消");
        });
    }

    private JsonObject apply(BackendServer.Req r) {
        JsonObject b = r.body, exam = examOf(num(b, "examId"));
        long examId = id(exam);
        if (num(exam, "ksStatus") != 2) throw fail("该考试不在报名时间内");
        if (st.first("registrations", x -> num(x, "examId") == examId && num(x, "studentId") == id(r.user)) != null)
            throw fail("您已报名该考试");
        String ticketNo = str(b, "ticketNumber", "ticket", "number");
        JsonObject ticket = ticketNo.isEmpty() ? null : ticket(ticketNo);
        long subjectId, grade, amount;
        if (ticket != null) {
            if (num(ticket, "examId") != examId) throw fail("兑换码与该场考试不符");
            subjectId = num(ticket, "subjectId");
            grade = num(ticket, "grade");
            amount = num(ticket, "fee");
        } else {
            if (str(exam, "payType").equals("1")) throw fail("该考试仅支持兑换码报名");
            JsonObject byName = st.first("subjects", x -> str(x, "name").equals(str(b, "subjectName")) && has(exam, "subjectIds", id(x)));
            subjectId = byName != null ? id(byName) : num(b, "subjectId");
            grade = Math.max(1, num(b, "grade"));
            amount = num(exam, "fee");
        }
        JsonObject subject = st.get("subjects", subjectId);
        if (subject == null || !has(exam, "subjectIds", subjectId)) throw fail("该考试没有此科目");
        if (num(exam, "maxCount") > 0 && num(exam, "bmCount") >= num(exam, "maxCount")) throw fail("报名人数已满");
        boolean paid = ticket != null || amount == 0;
        JsonObject order = st.insert("orders", obj("examId", examId, "studentId", id(r.user), "orgId", num(exam, "orgId"),
                "subjectId", subjectId, "subjectName", str(subject, "name"), "grade", grade, "ordersType", str(exam, "type"),
                "payType", ticket != null ? "0" : str(b, "payType").isEmpty() ? "1" : str(b, "payType"), "payAmount", amount,
                "status", paid ? 2 : 0, "createDate", Store.now(), "ticketNumber", ticketNo));
        order.addProperty("number", "DD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id(order));
        JsonArray questions = new JsonArray();
        if (num(rule(num(exam, "orgId"), subjectId, grade), "subjectType") != 11)
            for (JsonObject f : pool(num(exam, "orgId"), subjectId, grade)) questions.add(id(f));
        JsonObject reg = st.insert("registrations", obj("examId", examId, "studentId", id(r.user), "subjectId", subjectId,
                "subjectName", str(subject, "name"), "subjectType", Math.max(1, num(subject, "subjectType")), "grade", grade,
                "orderId", id(order), "checkDate", "", "studentStatus", 0, "recount", 0, "questions", questions,
                "checked", new JsonArray(), "psStatus", 0, "resultStatus", 1, "result", "", "score", ""));
        reg.addProperty("number", String.format("%03d%05d", examId, id(reg)));
        if (ticket != null) {
            ticket.addProperty("used", true);
            ticket.addProperty("usedBy", id(r.user));
        }
        exam.addProperty("bmCount", num(exam, "bmCount") + 1);
        st.insert("messages", obj("userId", id(r.user), "typeId", 1, "title", "报名成功", "content", "您已报名" + str(exam, "name")
                + "（" + str(subject, "name") + " " + grade + "级）" + (paid ? "" : "，请尽快完成支付"), "status", 0, "createDate", Store.now()));
        return ok(paid ? "报名成功" : "报名成功，请尽快完成支付");
    }

    private JsonObject examOf(long examId) {
        JsonObject e = st.get("exams", examId);
        if (e == null) throw fail("考试不存在");
        return e;
    }

    private JsonObject exam(JsonObject e) {
        JsonObject v = e.deepCopy();
        JsonObject org = st.get("orgs", num(e, "orgId"));
        v.addProperty("orgName", org == null ? "" : str(org, "name"));
        v.addProperty("orgAddress", org == null ? "" : str(org, "address"));
        v.addProperty("attachOrgName", org == null ? "" : st.name("orgs", num(org, "pid")));
        v.addProperty("stuCount", num(e, "bmCount"));
        JsonArray subjects = new JsonArray();
        for (JsonElement id : e.getAsJsonArray("subjectIds")) {
            subjects.add(obj("subjectId", id.getAsLong(), "subjectName", st.name("subjects", id.getAsLong())));
        }
        v.add("refExamSubjectList", subjects);
        return v;
    }

    private JsonObject ticket(String number) {
        if (number.length() != 16) throw fail("请输入正确的兑换码");
        JsonObject t = st.first("tickets", x -> str(x, "number").equalsIgnoreCase(number));
        if (t == null) throw fail("兑换码不存在");
        if (t.has("used") && t.get("used").getAsBoolean()) throw fail("兑换码已使用");
        return t;
    }

    private JsonObject registration(JsonObject user, long examId) {
        JsonObject reg = st.first("registrations", x -> num(x, "examId") == examId && num(x, "studentId") == id(user));
        if (reg == null) throw fail("您未报名该考试");
        return reg;
    }

    /** A row of "my exams": the exam joined with the student's registration. */
    private JsonObject myExam(JsonObject reg) {
        JsonObject v = exam(examOf(num(reg, "examId")));
        for (String k : new String[]{"subjectId", "subjectName", "subjectType", "checkDate", "studentStatus", "psStatus",
                "resultStatus", "result", "score", "rejectReason", "number"}) if (reg.has(k)) v.add(k, reg.get(k));
        v.addProperty("resultId", id(reg));
        v.add("studentSubjectName", reg.get("subjectName"));
        v.add("studentSubjectGrade", reg.get("grade"));
        return v;
    }

    /** The chosen questions with isCheck 1 on those drawn or picked at check-in. */
    private List<JsonObject> questions(JsonObject reg) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : reg.getAsJsonArray("questions")) {
            JsonObject f = st.get("files", e.getAsLong());
            if (f == null) continue;
            JsonObject q = f.deepCopy();
            q.addProperty("isCheck", has(reg, "checked", e.getAsLong()) ? 1 : 0);
            out.add(q);
        }
        return out;
    }

    /** One random question of each tag among the chosen ones. */
    private JsonArray draw(JsonArray chosen) {
        List<String> tags = new ArrayList<>();
        List<List<Long>> byTag = new ArrayList<>();
        for (JsonElement e : chosen) {
            JsonObject f = st.get("files", e.getAsLong());
            String tag = f == null ? "" : str(f, "tag");
            if (!tags.contains(tag)) {
                tags.add(tag);
                byTag.add(new ArrayList<>());
            }
            byTag.get(tags.indexOf(tag)).add(e.getAsLong());
        }
        JsonArray picked = new JsonArray();
        for (List<Long> l : byTag) picked.add(l.get(st.random.nextInt(l.size())));
        return picked;
    }

    private JsonObject ownOrder(long orderId, long userId) {
        JsonObject o = st.get("orders", orderId);
        if (o == null || num(o, "studentId") != userId) throw fail("订单不存在");
        return o;
    }

    private JsonObject order(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject e = examOf(num(o, "examId"));
        v.addProperty("orgName", st.name("orgs", num(o, "orgId")));
        v.addProperty("createDateString", str(o, "createDate"));
        v.add("examInfo", obj("name", str(e, "name"), "ksStartTime", str(e, "ksStartTime")));
        return v;
    }

    // ---- archive files, relations, collections ----

    private void archive() {
        s.on("GET", "/platform/archive/file/app/list", true, r -> {
            long user = id(r.user);
            String title = r.q("title"), tag = r.q("tag");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.find("files", f -> (r.q("typeId") == null || num(f, "typeId") == r.ql("typeId"))
                    && (r.ql("orgId") == 0 || num(f, "orgId") == 0 || num(f, "orgId") == r.ql("orgId"))
                    && (r.ql("subjectId") == 0 || num(f, "subjectId") == 0 || num(f, "subjectId") == r.ql("subjectId"))
                    && (r.ql("grade") == 0 || num(f, "grade") == 0 || num(f, "grade") == r.ql("grade"))
                    && (title == null || str(f, "title").contains(title)) && (tag == null || str(f, "tag").equals(tag))
                    && (r.ql("isExhibition") != 1 || num(f, "isExhibition") == 1) && (r.ql("isExam") != 1 || num(f, "isExam") == 1)
                    && (r.q("userId") == null || collected(r.ql("userId"), id(f))))) out.add(fileRow(f, user));
            return rows(out);
        });
        s.on("GET", "/platform/archive/file/exam/app/{}", true, r -> {
            JsonObject reg = st.first("registrations", x -> num(x, "examId") == r.pl(0) && num(x, "studentId") == id(r.user));
            return data(list(reg == null ? new ArrayList<>() : questions(reg)));
        });
        s.on("GET", "/platform/archive/file/{}", true, r -> {
            JsonObject f = st.get("files", r.pl(0));
            if (f == null) throw fail("资料不存在");
            JsonObject d = f.deepCopy();
            d.addProperty("collection", collected(id(r.user), id(f)));
            d.addProperty("isCollection", collected(id(r.user), id(f)));
            return data(d);
        });
        s.on("GET", "/platform/archive/relation/list", true, r -> {
            long file = r.ql("fileId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rel : st.find("relations", x -> num(x, "fileId") == file || num(x, "relatedId") == file)) {
                JsonObject f = st.get("files", num(rel, num(rel, "fileId") == file ? "relatedId" : "fileId"));
                if (f != null && (r.ql("typeId") == 0 || num(f, "typeId") == r.ql("typeId"))) out.add(fileRow(f, id(r.user)));
            }
            return rows(out);
        });
        s.on("POST", "/platform/archive/collection", true, r -> {
            JsonObject f = st.get("files", num(r.body, "fileId", "archiveId", "dataId"));
            if (f == null) throw fail("资料不存在");
            if (!collected(id(r.user), id(f)))
                st.insert("collections", obj("userId", id(r.user), "fileId", id(f), "typeId", num(f, "typeId")));
            return ok("收藏成功");
        });
        s.on("DELETE", "/platform/archive/collection", true, r -> {
            long file = num(r.body, "fileId", "archiveId", "dataId");
            st.table("collections").values().removeIf(c -> num(c, "userId") == id(r.user) && num(c, "fileId") == file);
            return ok("已取消收藏");
        });
    }

    private boolean collected(long userId, long fileId) {
        return st.first("collections", c -> num(c, "userId") == userId && num(c, "fileId") == fileId) != null;
    }

    /** A list row: its text line is the intro; the JSON content is only in the detail. */
    private JsonObject fileRow(JsonObject f, long userId) {
        JsonObject v = f.deepCopy();
        v.addProperty("content", str(f, "intro"));
        v.addProperty("collection", collected(userId, id(f)));
        v.addProperty("isCollection", collected(userId, id(f)));
        return v;
    }

    // ---- guides, banners, messages, feedback, versions, regions ----

    private void basics() {
        s.on("GET", "/platform/basic/web/guide", true, r -> {
            JsonObject best = null;
            long bestScore = -1;
            for (JsonObject g : st.find("guides", g -> num(g, "typeId") == r.ql("typeId"))) {
                long score = 0;
                boolean fits = true;
                for (String k : new String[]{"orgId", "subjectId", "grade"}) {
                    if (num(g, k) == 0) continue;
                    if (r.q(k) != null && r.ql(k) != 0 && r.ql(k) != num(g, k)) fits = false;
                    else if (r.q(k) != null) score++;
                }
                if (fits && score > bestScore) {
                    best = g;
                    bestScore = score;
                }
            }
            return data(best);
        });
        s.on("GET", "/platform/basic/inform/applist", true, r ->
                data(list(st.find("banners", b -> r.q("position") == null || num(b, "position") == r.ql("position")))));
        s.on("GET", "/platform/message/list", true, r -> {
            List<JsonObject> mine = st.find("messages", m -> num(m, "userId") == id(r.user));
            mine.sort(Comparator.comparing((JsonObject m) -> str(m, "createDate")).thenComparing(Api::id).reversed());
            long size = r.ql("pageSize") > 0 ? r.ql("pageSize") : 10, page = Math.max(1, r.ql("pageNum"));
            JsonObject reply = rows(mine.subList((int) Math.min(mine.size(), (page - 1) * size), (int) Math.min(mine.size(), page * size)));
            reply.addProperty("total", mine.size());
            return reply;
        });
        s.on("PUT", "/platform/message/clean", true, r -> {
            for (JsonObject m : st.find("messages", m -> num(m, "userId") == id(r.user))) m.addProperty("status", 1);
            return ok("已全部标为已读");
        });
        s.on("PUT", "/platform/message/{}", true, r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Store.ids(r.p(0))) {
                JsonObject m = st.get("messages", e.getAsLong());
                if (m != null && num(m, "userId") == id(r.user)) found.add(m);
            }
            if (found.isEmpty()) throw fail("消息不存在");
            for (JsonObject m : found) m.addProperty("status", 1);
            return ok("已读");
        });
        s.on("POST", "/platform/basic/feedback", true, r -> {
            st.insert("feedback", obj("userId", id(r.user), "body", r.body.deepCopy(), "createDate", Store.now()));
            return ok("感谢您的反馈");
        });
        s.on("GET", "/platform/basic/config/check", false, r -> data(st.first("configs", c ->
                num(c, "appType") == r.ql("appType") && num(c, "clientTypeId") == r.ql("clientTypeId"))));
        s.on("GET", "/platform/common/pcd", false, r -> data(list(new ArrayList<>(st.table("pcd").values()))));
    }
}
