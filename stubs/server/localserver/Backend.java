/*
 * Part of the replacement server: the work behind each path, in memory. Members and ambassadors
 * register and log in (MD5 password or a verification code, which is generated, kept for five
 * minutes and printed to the log), tokens, the request sign, profiles and certification,
 * favourites and footprints, subsidy applications, accounts with history and withdrawals, bank
 * cards, recommendations, the QR code, uploads, and daily figures counted from its own events.
 */
package localserver;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Request;
import localserver.LocalServer.Upload;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * Keeps all state in plain collections and serves each route through one handler map. call, raw
 * and the public back-office methods synchronize on the instance, so handlers never run
 * concurrently and need no locking of their own.
 */
public final class Backend {
    /** The salt that MarriageApi.getSign appends. */
    static final String BASE_SIGN = "__salt__=SIGN_SALT_PLACEHOLDER";
    /**
     * Five minutes in milliseconds (300000). sendCode adds it to the current time, and checkCode
     * rejects a code once that moment has passed.
     */
    static final long CODE_LIFETIME = 5 * 60 * 1000L;
    /**
     * Indexed by Subsidy.state: a new application has state 0, the first entry, and paySubsidy
     * sets 3, the last. The lists show this text, and subsidyList filters on the state written as
     * two digits.
     */
    static final String[] SUBSIDY_STATES = {"待审核", "已通过", "已拒绝", "已打款"};

    /** A member or an ambassador. */
    static final class Account {
        /**
         * identity is either member or ambassador; byPhone looks a phone up within one identity,
         * so the same cellphone may register once under each.
         */
        String id, identity, cellphone, password, nickname, gender, province, city, county, avatar;
        /**
         * Starts at 00; modifyCertification sets 02, which the certification-flag routes report as
         * 1.
         */
        String status = "00";
        /**
         * Set at registration only when the given id names an ambassador account;
         * recommendedMembers matches on it.
         */
        String ambassadorId;
        Date registered = new Date();
        /** null until the account saves its certification */
        Map<String, String> certification;
        /**
         * Only paySubsidy raises balance; a withdrawal moves money from withdrawable to frozen and
         * leaves balance as it is.
         */
        BigDecimal balance = BigDecimal.ZERO, withdrawable = BigDecimal.ZERO, frozen = BigDecimal.ZERO;
        Date moneyUpdated = new Date();
        /**
         * history and withdrawals take new entries at the front, so they read newest first; cards
         * keep insertion order.
         */
        List<Map<String, Object>> history = new ArrayList<>();
        List<Map<String, Object>> cards = new ArrayList<>();
        List<Map<String, Object>> withdrawals = new ArrayList<>();
        /**
         * Store ids, newest first; footprints holds each store once, moved to the front on every
         * view.
         */
        List<String> favorites = new ArrayList<>();
        List<String> footprints = new ArrayList<>();
    }

    /** A subsidy application. */
    static final class Subsidy {
        String id, serialNumber, accountId, storeId, ticketImage, comment;
        Date expenseDate, inserted = new Date();
        /**
         * Index into SUBSIDY_STATES; 0 until paySubsidy.
         */
        int state;
        BigDecimal amount = BigDecimal.ZERO;
        List<Map<String, Object>> details = new ArrayList<>();
    }

    /**
     * A reply sent as is, outside the envelope: HTTP status, content type and bytes.
     */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final Seed seed;
    /**
     * Keyed by account id and kept in insertion order, so byPhone, storeInfo and
     * recommendedMembers scan in registration order.
     */
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /**
     * Token to account id. Tokens are never removed, so every issued token stays valid and one
     * account may hold many.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Cellphone to a pair of the code and its expiry in epoch milliseconds as text; a new code
     * replaces the old one for that phone.
     */
    private final Map<String, String[]> codes = new HashMap<>();
    /**
     * Path to bytes for seeded and uploaded files; applySubsidy accepts a ticket image only if its
     * path is a key here.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Subsidy> subsidies = new ArrayList<>();
    /**
     * Each entry is a type name and a Date; dailyData counts them per day.
     */
    private final List<Object[]> events = new ArrayList<>();
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Empty until setBaseUrl is called, which leaves the QR contents and the version download URL
     * relative.
     */
    private String baseUrl = "";

    Backend(Seed seed) {
        this.seed = seed;
        // Every seeded path starts with the same solid placeholder image.
        for (String path : seed.files) files.put(path, Png.solid(0x9E9E9E));
        routes.put("client/support/listAvailableDataDictionaryByKey", r -> map("list", dictionary(r.get("key"))));
        routes.put("client/support/upload", this::upload);
        routes.put("client/promotion/findArticleByPosition", this::page);
        routes.put("client/promotion/findAdvertisementList", this::ads);
        routes.put("client/promotion/findArticleList", this::articles);
        routes.put("client/promotion/findSecondLevelArticlePositionList", this::positions);
        routes.put("client/promotion/findNoticeList", this::notices);
        routes.put("client/common/login", this::login);
        routes.put("client/common/sendVerificationCode", this::sendCode);
        routes.put("client/common/findAccountInfo", r -> accountInfo(auth(r)));
        routes.put("client/common/findAccountHistoryList", this::accountHistory);
        routes.put("client/common/findBankCardList", r -> map("bankCardList", auth(r).cards));
        routes.put("client/common/findDefaultBankCard", r -> defaultCard(auth(r)));
        routes.put("client/common/addBankCard", r -> saveCard(r, false));
        routes.put("client/common/modifyBankCard", r -> saveCard(r, true));
        routes.put("client/common/deleteBankCard", this::deleteCard);
        routes.put("client/common/modifyDefaultBankCard", this::setDefaultCard);
        routes.put("client/common/findAvailableRegion", r -> map("regionList", seed.regions));
        routes.put("client/common/findDepartmentByRegion", this::department);
        routes.put("client/common/findDailyDataList", r -> dailyData());
        routes.put("client/common/findAppVersion", r -> appVersion());
        routes.put("client/store/findStoreList", this::storeList);
        routes.put("client/store/findSelectStoreList", this::selectStoreList);
        routes.put("client/store/findStoreInfo", this::storeInfo);
        routes.put("client/subsidy/findSubsidyRatioList", this::ratios);
        routes.put("client/subsidy/applySubsidy", this::applySubsidy);
        routes.put("client/subsidy/findSubsidyList", this::subsidyList);
        routes.put("client/subsidy/findSubsidyInfo", this::subsidyInfo);
        // Both identities get the same set of routes. Parameters carry the identity's prefix, e.g.
        // mem.cellphone or amb.cellphone, and each handler checks that the token belongs to that
        // identity.
        for (String identity : new String[]{"member", "ambassador"}) {
            String p = "client/" + identity + "/";
            String prefix = identity.equals("member") ? "mem." : "amb.";
            routes.put(p + "register", r -> register(r, identity, prefix));
            routes.put(p + "resetPassword", r -> resetPassword(r, identity, prefix));
            routes.put(p + (identity.equals("member") ? "modifyMember" : "modifyAmbassador"), r -> modifyProfile(r, identity, prefix));
            routes.put(p + (identity.equals("member") ? "findMemberInfo" : "findAmbassadorInfo"), r -> userInfo(auth(r, identity)));
            routes.put(p + (identity.equals("member") ? "findMemberCertificationInfo" : "findAmbassadorCertificationInfo"),
                    r -> auth(r, identity).certification);
            routes.put(p + (identity.equals("member") ? "findMemberCertificationFlag" : "findAmbassadorCertificationFlag"),
                    r -> map("flag", "02".equals(auth(r, identity).status) ? "1" : "0"));
            routes.put(p + "modifyCertification", r -> modifyCertification(r, identity));
            // The amount parameter is mw.money for members and aw.money for ambassadors, not the
            // usual prefix.
            routes.put(p + "applyWithdrawal", r -> applyWithdrawal(r, identity, identity.equals("member") ? "mw.money" : "aw.money"));
            routes.put(p + "findWithdrawalList", r -> withdrawalList(r, identity));
        }
        routes.put("client/member/findFavoriteStoreList", r -> favorites(auth(r, "member")));
        routes.put("client/member/toggleFavoriteStore", this::toggleFavorite);
        routes.put("client/member/findFootprintStoreList", this::footprints);
        routes.put("client/ambassador/findRecommendMemberList", this::recommendedMembers);
        routes.put("client/ambassador/findRecommendStoreList", this::recommendedStores);
        // Only the path is returned; file() draws the QR image when that path is fetched.
        routes.put("client/ambassador/getQRCode", r -> map("path", "/qrcode/" + auth(r, "ambassador").id + ".png"));
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Unknown routes fail before the sign check. A request with no sign parameter skips the check
     * entirely; one that carries a sign must match sign() computed over all its parameters.
     */
    synchronized Object call(String route, Request req) {
        Function<Request, Object> handler = routes.get(route);
        if (handler == null) throw new ApiError("404", "no such path: " + route);
        if (req.get("sign") != null && !sign(req.params).equals(req.get("sign"))) {
            throw new ApiError("SIGN_ERROR", "签名错误");
        }
        return handler.apply(req);
    }

    /** The paths answered with a file or a page rather than the envelope; null for the others. */
    synchronized Raw raw(String route, Request req) {
        // Both routes read through file(); only download is counted as an event and served as
        // generic binary.
        if (route.equals("client/support/download") || route.equals("client/support/viewImage")) {
            byte[] data = file(req.get("path"));
            if (data == null) return new Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            if (route.endsWith("download")) event("download");
            return new Raw(200, route.endsWith("download") ? "application/octet-stream" : "image/png", data);
        }
        if (route.equals("web/common/html")) {
            // type=notice looks in the notices and any other type in the articles. An unknown id
            // still gets an HTML page, with status 404.
            Seed.Article item = article("notice".equals(req.get("type")) ? seed.notices : seed.articles, req.get("id"));
            String body = item == null ? "<p>内容不存在</p>" : "<h3>" + item.title + "</h3><p>" + item.time + "</p>" + item.content;
            String html = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
            return new Raw(item == null ? 404 : 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /** The verification code last sent to the phone, as a user reads it from the server's log. */
    public synchronized String codeFor(String cellphone) {
        // Returns the stored code even after it has expired; null if none was sent or checkCode
        // has used it.
        String[] code = codes.get(cellphone);
        return code == null ? null : code[0];
    }

    /** The back office's approval and payment of an application: its subsidy goes into the member's account. */
    public synchronized void paySubsidy(String subsidyId) {
        for (Subsidy s : subsidies) {
            // The state check means a second call for the same id credits nothing; the account
            // exists because accountId came from the applicant's token.
            if (s.id.equals(subsidyId) && s.state != 3) {
                s.state = 3;
                Account a = accounts.get(s.accountId);
                a.balance = a.balance.add(s.amount);
                a.withdrawable = a.withdrawable.add(s.amount);
                // Credits balance and withdrawable together, e.g. 10.00 on an empty account leaves
                // both at 10.00, then records the change under type 20501.
                history(a, s.amount, "20501", s.id);
            }
        }
    }

    /** The back office's release of a new app version code (as text). */
    public synchronized void publishVersion(String version) {
        // Changes the seed object itself, so findAppVersion reports the new value from the next
        // call on.
        seed.appVersion.version = version;
    }

    /** The ids of the applications, oldest first. */
    public synchronized List<String> subsidyIds() {
        List<String> ids = new ArrayList<>();
        for (Subsidy s : subsidies) ids.add(s.id);
        return ids;
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate name and value; an odd count runs past the end of the array, and a
        // name that is not a String throws ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Two lowercase hex digits per byte, so the result is always 32 characters.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign as the app computes it: parameters by name, values joined by commas, then the salt. */
    static String sign(Map<String, List<String>> params) {
        // Example: b=[2], a=[1,3], c=[] and sign=[x] give a=1,3&b=2& followed by BASE_SIGN, then
        // its MD5. The sign itself and names with no values are left out.
        List<String> names = new ArrayList<>(params.keySet());
        names.remove("sign");
        Collections.sort(names);
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            List<String> values = params.get(name);
            if (values.isEmpty()) continue;
            sb.append(name).append('=').append(String.join(",", values)).append('&');
        }
        return md5(sb.append(BASE_SIGN).toString());
    }

    private static String text(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** Dates the app reads as java.util.Date go out in ISO 8601, which Gson parses. */
    private static String iso(Date date) {
        // The XXX pattern writes the zone offset with a colon, or Z for UTC.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(date);
    }

    private static Date parse(String text) {
        try {
            // Text of up to ten characters is read as a day alone, and longer text as day and
            // time. Null text ends in the NullPointerException branch and gets the same
            // PARAM_ERROR.
            return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text);
        } catch (ParseException | NullPointerException e) {
            throw new ApiError("PARAM_ERROR", "日期格式不正确");
        }
    }

    private static String require(Request r, String name, String message) {
        String value = r.get(name);
        // Blank counts as missing; the returned value is trimmed.
        if (value == null || value.trim().isEmpty()) throw new ApiError("PARAM_ERROR", message);
        return value.trim();
    }

    private static int intParam(Request r, String name, int fallback) {
        try {
            // A missing parameter also gets the fallback, since parseInt throws
            // NumberFormatException for null.
            return Integer.parseInt(r.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** One page of the list, under the given name, with the page count. */
    private static Map<String, Object> page(Request r, String name, List<?> all) {
        // Size and index below 1 are raised to 1. Example: 45 rows, pageSize 20, pageIndex 3 give
        // from 40, rows 40 to 44 and pageCount (45+19)/20 = 3; pageIndex 5 gives from 45 and an
        // empty page.
        int size = Math.max(1, intParam(r, "pageSize", 20));
        int index = Math.max(1, intParam(r, "pageIndex", 1));
        int from = Math.min(all.size(), (index - 1) * size);
        return map("pageCount", (all.size() + size - 1) / size, "rowCount", all.size(), name,
                new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private static Seed.Article article(List<Seed.Article> list, String id) {
        for (Seed.Article item : list) if (item.id.equals(id)) return item;
        return null;
    }

    private void event(String type) {
        events.add(new Object[]{type, new Date()});
    }

    private Account auth(Request r) {
        String token = r.get("token");
        // A token missing from tokens gives a null id, which finds no account, so both cases fall
        // into the same error.
        Account account = token == null ? null : accounts.get(tokens.get(token));
        if (account == null) throw new ApiError("INVALID_TOKEN", "登录已失效，请重新登录");
        return account;
    }

    private Account auth(Request r, String identity) {
        Account account = auth(r);
        // A valid token of the other identity gets the same expired-login error as a bad one.
        if (!account.identity.equals(identity)) throw new ApiError("INVALID_TOKEN", "登录已失效，请重新登录");
        return account;
    }

    private Account byPhone(String identity, String cellphone) {
        for (Account a : accounts.values()) {
            if (a.identity.equals(identity) && a.cellphone.equals(cellphone)) return a;
        }
        return null;
    }

    private void checkCode(String cellphone, String code) {
        String[] kept = codes.get(cellphone);
        // Fails when no code was sent, when the expiry has passed or when the text differs. A
        // failed attempt leaves the code in place for another try.
        if (kept == null || Long.parseLong(kept[1]) < System.currentTimeMillis() || !kept[0].equals(code)) {
            throw new ApiError("CODE_ERROR", "验证码错误或已过期");
        }
        // A code works once: a successful check removes it.
        codes.remove(cellphone);
    }

    private String issueToken(Account account) {
        // A random UUID without its dashes, 32 hex characters.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.id);
        return token;
    }

    private String regionName(String code) {
        // Searches three nested levels depth first and returns the first matching name. No match,
        // a null code included, gives an empty name.
        for (Seed.Region p : seed.regions) {
            if (p.code.equals(code)) return p.name;
            for (Seed.Region c : p.children) {
                if (c.code.equals(code)) return c.name;
                for (Seed.Region d : c.children) if (d.code.equals(code)) return d.name;
            }
        }
        return "";
    }

    private List<Seed.DictItem> dictionary(String key) {
        List<Seed.DictItem> items = seed.dictionary.get(key);
        // An unknown key gets a fresh empty list rather than null, so callers iterate without
        // checks.
        return items == null ? new ArrayList<Seed.DictItem>() : items;
    }

    private byte[] file(String path) {
        if (path == null) return null;
        if (path.startsWith("/qrcode/") && path.endsWith(".png")) {
            // Example: /qrcode/a2.png yields id a2; an image is drawn only if that id belongs to
            // an ambassador.
            String id = path.substring(8, path.length() - 4);
            Account a = accounts.get(id);
            return a == null || !"ambassador".equals(a.identity) ? null : Png.qrCode(baseUrl + "?ambassadorId=" + id);
        }
        // Uploaded and seeded files come first; the /seed/ fallback covers any other name under
        // that folder.
        if (files.containsKey(path)) return files.get(path);
        // seeded images are plain placeholders, one colour each
        if (path.startsWith("/seed/")) return Png.solid(0xFF000000 | path.hashCode() & 0x7F7F7F);
        return null;
    }

    // ---------------------------------------------------------------- support and promotion

    private Object upload(Request r) {
        // Only the first part under the field name file is stored.
        List<Upload> uploads = r.files.get("file");
        if (uploads == null || uploads.isEmpty()) throw new ApiError("PARAM_ERROR", "请选择文件");
        Upload upload = uploads.get(0);
        // Keeps the extension from the last dot, e.g. photo.jpg gives /upload/<random uuid>.jpg; a
        // name without a dot gives no extension.
        String ext = upload.name.contains(".") ? upload.name.substring(upload.name.lastIndexOf('.')) : "";
        String path = "/upload/" + UUID.randomUUID() + ext;
        files.put(path, upload.data);
        return map("path", path, "filename", path);
    }

    private Object page(Request r) {
        Seed.Page page = seed.pages.get(r.get("article.secondPosition"));
        // Only the system first position is served. Any other position, or an unknown second
        // position, is NOT_FOUND.
        if (!"system".equals(r.get("article.firstPosition")) || page == null) throw new ApiError("NOT_FOUND", "内容不存在");
        return map("image", page.image, "content", page.content);
    }

    private Object ads(Request r) {
        List<Object> list = new ArrayList<>();
        String city = r.get("ad.city");
        for (Seed.Ad ad : seed.ads) {
            // An ad with an empty city shows in every city; the others need an exact city match.
            if (ad.position.equals(r.get("ad.position")) && (ad.city.isEmpty() || ad.city.equals(city))) list.add(map("image", ad.image));
        }
        return map("advertisementList", list);
    }

    private Object articles(Request r) {
        String second = r.get("article.secondPosition");
        String city = r.get("article.city");
        List<Object> list = new ArrayList<>();
        for (Seed.Article a : seed.articles) {
            if (!a.first.equals(r.get("article.firstPosition"))) continue;
            // An empty or missing second position lists all. The city filter applies only when
            // both the article and the request name a city.
            if (second != null && !second.isEmpty() && !a.second.equals(second)) continue;
            if (!a.city.isEmpty() && city != null && !city.isEmpty() && !a.city.equals(city)) continue;
            // The stored time text is parsed and sent again as ISO 8601.
            list.add(map("id", a.id, "title", a.title, "image", a.image, "insertTime", iso(parse(a.time))));
        }
        return map("articleList", list);
    }

    private Object positions(Request r) {
        List<Object> list = new ArrayList<>();
        for (Seed.Position p : seed.positions) {
            if (p.first.equals(r.get("article.firstPosition"))) list.add(map("code", p.code, "text", p.text));
        }
        return map("secondLevelArticlePositionList", list);
    }

    private Object notices(Request r) {
        List<Object> list = new ArrayList<>();
        for (Seed.Article n : seed.notices) {
            // Notices need an exact city match, so a request without notice.city gets none.
            if (n.city.equals(r.get("notice.city"))) list.add(map("id", n.id, "title", n.title, "insertTime", iso(parse(n.time))));
        }
        return map("noticeList", list);
    }

    private Object department(Request r) {
        for (Seed.Department d : seed.departments) {
            // The first department listed for the city wins.
            if (d.city.equals(r.get("city"))) return d;
        }
        throw new ApiError("NOT_FOUND", "该地区暂无服务机构");
    }

    private Object appVersion() {
        Seed.AppVersion v = seed.appVersion;
        // The link leads back to this server's download route, so a fetch of the new version
        // counts as a download event.
        return map("version", v.version, "url", baseUrl + "client/support/download?path=" + v.path, "content", v.content);
    }

    private Object dailyData() {
        List<Object> days = new ArrayList<>();
        // Days start at local midnight. The window starts six days before today, so the seven
        // entries end with today.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            long start = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            long end = day.getTimeInMillis();
            Map<String, Integer> counts = new HashMap<>();
            for (Object[] e : events) {
                long t = ((Date) e[1]).getTime();
                // Each day is half-open, start included and end excluded, so an event at midnight
                // counts for the day it begins.
                if (t >= start && t < end) counts.merge((String) e[0], 1, Integer::sum);
            }
            // Counts go out as strings; a type with no events that day shows 0.
            days.add(map("date", iso(new Date(start)), "registerCount", "" + counts.getOrDefault("register", 0),
                    "downloadCount", "" + counts.getOrDefault("download", 0), "viewCount", "" + counts.getOrDefault("view", 0),
                    "dealCount", "" + counts.getOrDefault("deal", 0)));
        }
        return map("dailyDataList", days);
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(Request r) {
        String cellphone = require(r, "cellphone", "请输入手机号码");
        // Eleven digits: 1, then 3 to 9, then nine more.
        if (!cellphone.matches("1[3-9]\\d{9}")) throw new ApiError("PARAM_ERROR", "请输入正确的手机号码");
        // Zero-padded to six digits, e.g. 42 becomes 000042; the log line below is where the code
        // can be read.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(cellphone, new String[]{code, "" + (System.currentTimeMillis() + CODE_LIFETIME)});
        LocalServer.LOG.info("verification code for " + cellphone + ": " + code);
        return map();
    }

    private Object login(Request r) {
        // Any identity other than ambassador, including none, logs in as a member.
        String identity = "ambassador".equals(r.get("identity")) ? "ambassador" : "member";
        String cellphone = require(r, "cellphone", "请输入手机号码");
        Account account = byPhone(identity, cellphone);
        if (account == null) throw new ApiError("NO_ACCOUNT", "该手机号未注册");
        String password = r.get("password");
        // A non-empty password is compared as sent with the stored one; without a password the
        // verification code is required instead.
        if (password != null && !password.isEmpty()) {
            if (!password.equals(account.password)) throw new ApiError("PASSWORD_ERROR", "密码错误");
        } else {
            checkCode(cellphone, require(r, "verificationCode", "请输入短信验证码"));
        }
        return map("token", issueToken(account));
    }

    private Object register(Request r, String identity, String p) {
        String cellphone = require(r, p + "cellphone", "请输入手机号码");
        // The duplicate and password checks run before checkCode, so a rejected registration does
        // not use up the code.
        if (byPhone(identity, cellphone) != null) throw new ApiError("PHONE_EXIST", "该手机号已注册");
        String password = require(r, p + "password", "请输入登录密码");
        checkCode(cellphone, require(r, "verificationCode", "请输入短信验证码"));
        Account a = new Account();
        // The number counts accounts of both identities, e.g. a first member gets m1 and a
        // following ambassador a2. Accounts are never removed, so ids stay unique.
        a.id = (identity.equals("member") ? "m" : "a") + (accounts.size() + 1);
        a.identity = identity;
        a.cellphone = cellphone;
        a.password = password;
        a.nickname = "用户" + cellphone.substring(cellphone.length() - 4);
        a.gender = r.get(p + "gender");
        a.province = r.get(p + "province");
        a.city = r.get(p + "city");
        a.county = r.get(p + "county");
        a.avatar = r.get(p + "avatar");
        String ambassadorId = r.get(p + "ambassadorId");
        Account ambassador = ambassadorId == null ? null : accounts.get(ambassadorId);
        // An unknown id, or a member's id, is dropped rather than rejected.
        a.ambassadorId = ambassador != null && ambassador.identity.equals("ambassador") ? ambassadorId : null;
        accounts.put(a.id, a);
        event("register");
        return map("token", issueToken(a));
    }

    private Object resetPassword(Request r, String identity, String p) {
        String cellphone = require(r, p + "cellphone", "请输入手机号码");
        Account account = byPhone(identity, cellphone);
        if (account == null) throw new ApiError("NO_ACCOUNT", "该手机号未注册");
        String password = require(r, p + "password", "请输入新密码");
        checkCode(cellphone, require(r, "verificationCode", "请输入短信验证码"));
        account.password = password;
        return null;
    }

    private Object modifyProfile(Request r, String identity, String p) {
        Account a = auth(r, identity);
        String nickname = r.get(p + "nickname");
        // Blank values are skipped here and in the loop below, so a field can be changed but never
        // cleared.
        if (nickname != null && !nickname.trim().isEmpty()) a.nickname = nickname.trim();
        for (String field : new String[]{"gender", "province", "city", "county", "avatar"}) {
            String value = r.get(p + field);
            if (value == null || value.isEmpty()) continue;
            switch (field) {
                case "gender": a.gender = value; break;
                case "province": a.province = value; break;
                case "city": a.city = value; break;
                case "county": a.county = value; break;
                default: a.avatar = value;
            }
        }
        return null;
    }

    private Object userInfo(Account a) {
        return map("nickname", a.nickname, "gender", a.gender, "avatar", a.avatar, "status", a.status,
                "type", a.identity.equals("ambassador") ? "ca" : "member", "province", a.province, "city", a.city,
                "cityName", regionName(a.city).replace("市", ""));
    }

    private Object modifyCertification(Request r, String identity) {
        Account a = auth(r, identity);
        List<String> required = new ArrayList<>();
        // Ambassadors need these four fields; members also need the spouse and marriage fields,
        // fourteen in all.
        Collections.addAll(required, "name", "identityCard", "identityCardFront", "identityCardBack");
        if (identity.equals("member")) {
            Collections.addAll(required, "spouseName", "spouseIdentityCard", "spouseIdentityCardFront", "spouseIdentityCardBack",
                    "marriageDate", "marriageNumber", "marriageImage", "spouseMarriageImage", "marriageCity", "marriageCounty");
        }
        // Works on a copy of the saved certification. A failed check leaves the stored one
        // unchanged, and a resubmission need only send changed fields.
        Map<String, String> cert = a.certification == null ? new HashMap<>() : new HashMap<>(a.certification);
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            // Only parameters named cert.* count, by their first value, with the prefix removed;
            // empty values do not overwrite.
            if (e.getKey().startsWith("cert.") && !e.getValue().get(0).isEmpty()) cert.put(e.getKey().substring(5), e.getValue().get(0));
        }
        for (String field : required) {
            if (cert.get(field) == null) throw new ApiError("PARAM_ERROR", "认证信息不完整：" + field);
        }
        // The marriage date is rewritten as full date-time text. A malformed date fails here,
        // after the field checks but before anything is saved.
        if (cert.containsKey("marriageDate")) cert.put("marriageDate", text(parse(cert.get("marriageDate"))));
        if (cert.containsKey("marriageCity")) cert.put("marriageCityName", regionName(cert.get("marriageCity")));
        if (cert.containsKey("marriageCounty")) cert.put("marriageCountyName", regionName(cert.get("marriageCounty")));
        a.certification = cert;
        a.status = "02";
        return null;
    }

    // ---------------------------------------------------------------- money and cards

    private Object accountInfo(Account a) {
        // Amounts go out as BigDecimal, with updateTime as plain text rather than ISO.
        return map("balanceMoney", a.balance, "withdrawableMoney", a.withdrawable, "frozenMoney", a.frozen,
                "updateTime", text(a.moneyUpdated));
    }

    private void history(Account a, BigDecimal amount, String type, String subsidyId) {
        a.moneyUpdated = new Date();
        // Each entry records the change and the three amounts after it, newest first.
        a.history.add(0, map("updateMoney", amount, "balanceMoney", a.balance, "withdrawableMoney", a.withdrawable,
                "frozenMoney", a.frozen, "updateType", type, "subsidyId", subsidyId, "updateTime", text(a.moneyUpdated)));
    }

    private Object accountHistory(Request r) {
        return page(r, "accountHistoryList", auth(r).history);
    }

    private Map<String, Object> card(Account a, String id) {
        // A card id not held by this account is NOT_FOUND, even if another account holds it.
        for (Map<String, Object> c : a.cards) if (c.get("id").equals(id)) return c;
        throw new ApiError("NOT_FOUND", "银行卡不存在");
    }

    private Object defaultCard(Account a) {
        // Null when no card carries the default flag, as with no cards.
        for (Map<String, Object> c : a.cards) if ("1".equals(c.get("defaultFlag"))) return c;
        return null;
    }

    private Object saveCard(Request r, boolean modify) {
        Account a = auth(r);
        String name = require(r, "card.name", "请输入持卡人姓名");
        String number = require(r, "card.cardNumber", "请输入银行卡号");
        // Twelve to nineteen digits only, which also makes sure applyWithdrawal can cut the last
        // four.
        if (!number.matches("\\d{12,19}")) throw new ApiError("PARAM_ERROR", "银行卡号格式不正确");
        String bankCode = require(r, "card.bankCode", "请选择银行");
        Seed.DictItem bank = null;
        // The last dictionary entry with the code wins; a code missing from the bank dictionary is
        // rejected.
        for (Seed.DictItem item : dictionary("bank")) if (item.code.equals(bankCode)) bank = item;
        if (bank == null) throw new ApiError("PARAM_ERROR", "不支持该银行");
        Map<String, Object> c;
        // Every check runs before a card is created or changed, so a failing request leaves the
        // cards as they were.
        if (modify) {
            c = card(a, require(r, "card.id", "银行卡不存在"));
        } else {
            // The first card added becomes the default.
            c = map("id", UUID.randomUUID().toString(), "defaultFlag", a.cards.isEmpty() ? "1" : "0");
            a.cards.add(c);
        }
        c.put("name", name);
        c.put("cardNumber", number);
        c.put("bankCode", bankCode);
        c.put("bankName", r.get("card.bankName"));
        c.put("bank", bank.name);
        c.put("bankType", bank.name);
        return null;
    }

    private Object deleteCard(Request r) {
        Account a = auth(r);
        Map<String, Object> c = card(a, require(r, "card.id", "银行卡不存在"));
        a.cards.remove(c);
        // Deleting the default passes the flag to the first remaining card.
        if ("1".equals(c.get("defaultFlag")) && !a.cards.isEmpty()) a.cards.get(0).put("defaultFlag", "1");
        return null;
    }

    private Object setDefaultCard(Request r) {
        Account a = auth(r);
        Map<String, Object> chosen = card(a, require(r, "card.id", "银行卡不存在"));
        // Compared by reference, so only the chosen card gets flag 1 and all others 0.
        for (Map<String, Object> c : a.cards) c.put("defaultFlag", c == chosen ? "1" : "0");
        return null;
    }

    private Object applyWithdrawal(Request r, String identity, String moneyName) {
        Account a = auth(r, identity);
        Map<String, Object> c = card(a, require(r, "bankCardId", "请选择银行卡"));
        BigDecimal money;
        try {
            // Cut to two decimals without rounding up, e.g. 10.129 becomes 10.12, and 0.004
            // becomes 0.00, which the next check rejects.
            money = new BigDecimal(require(r, moneyName, "请输入提现金额")).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new ApiError("PARAM_ERROR", "提现金额格式不正确");
        }
        if (money.signum() <= 0) throw new ApiError("PARAM_ERROR", "提现金额必须大于0");
        // Checked against withdrawable, not balance: with 10.00 withdrawable, a request of 10.01
        // fails.
        if (money.compareTo(a.withdrawable) > 0) throw new ApiError("BALANCE_ERROR", "可提现余额不足");
        // The money moves into frozen and balance stays as it was; history records the move under
        // type 20301.
        a.withdrawable = a.withdrawable.subtract(money);
        a.frozen = a.frozen.add(money);
        history(a, money, "20301", null);
        String number = (String) c.get("cardNumber");
        // The bank text ends in the card's last four digits in brackets.
        a.withdrawals.add(0, map("money", money, "state", "审核中", "bank", c.get("bank") + "(" + number.substring(number.length() - 4) + ")",
                "insertTime", iso(new Date())));
        return null;
    }

    private Object withdrawalList(Request r, String identity) {
        return page(r, "withdrawalList", auth(r, identity).withdrawals);
    }

    // ---------------------------------------------------------------- stores and subsidies

    private Map<String, Object> storeItem(Seed.Store s) {
        return map("id", s.id, "name", s.name, "brand", s.brand, "address", s.address, "avatar", s.avatar);
    }

    private static boolean matches(String filter, String value) {
        // A null or empty filter matches every value.
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    private Object storeList(Request r) {
        String name = r.get("sto.name");
        List<Object> list = new ArrayList<>();
        for (Seed.Store s : seed.stores) {
            if (matches(r.get("industry"), s.industry) && matches(r.get("sto.province"), s.province)
                    && matches(r.get("sto.city"), s.city) && matches(r.get("sto.county"), s.county)
                    && (name == null || name.isEmpty() || s.name.contains(name) || s.brand.contains(name))) {
                list.add(storeItem(s));
            }
        }
        return page(r, "storeList", list);
    }

    private Object selectStoreList(Request r) {
        List<Object> list = new ArrayList<>();
        // Only stores flagged selected, narrowed to one city when sto.city is given.
        for (Seed.Store s : seed.stores) if (s.selected && matches(r.get("sto.city"), s.city)) list.add(storeItem(s));
        return page(r, "storeList", list);
    }

    private Seed.Store store(String id) {
        for (Seed.Store s : seed.stores) if (s.id.equals(id)) return s;
        throw new ApiError("NOT_FOUND", "商家不存在");
    }

    private Object storeInfo(Request r) {
        Seed.Store s = store(require(r, "sto.id", "商家不存在"));
        String token = r.get("token");
        // The token is optional, but a non-empty invalid one fails the whole request.
        Account viewer = token == null || token.isEmpty() ? null : auth(r);
        if (viewer != null && viewer.identity.equals("member")) {
            // Removing first keeps each store once, moved to the front.
            viewer.footprints.remove(s.id);
            viewer.footprints.add(0, s.id);
        }
        // Every successful view is counted, with or without a viewer.
        event("view");
        int count = 0;
        // The count runs over all accounts.
        for (Account a : accounts.values()) if (a.favorites.contains(s.id)) count++;
        List<Object> images = new ArrayList<>();
        for (String url : s.images) images.add(map("url", url));
        Map<String, Object> m = map("id", s.id, "name", s.name, "style", s.style, "favoriteCount", count,
                "favoriteFlag", viewer != null && viewer.favorites.contains(s.id), "content", s.content, "address", s.address,
                "cellphone", s.cellphone, "contacts", s.contacts, "telephone", s.telephone, "officialWebsite", s.officialWebsite,
                "lat", s.lat, "lng", s.lng, "avatar", s.avatar, "imageList", images);
        return m;
    }

    private Object toggleFavorite(Request r) {
        Account a = auth(r, "member");
        Seed.Store s = store(require(r, "storeId", "商家不存在"));
        // remove returns false when the store was not a favourite, so one call adds it at the
        // front and the next removes it.
        if (!a.favorites.remove(s.id)) a.favorites.add(0, s.id);
        return null;
    }

    private Object favorites(Account a) {
        List<Object> list = new ArrayList<>();
        for (String id : a.favorites) list.add(storeItem(store(id)));
        // Not paged: all favourites come in one page.
        return map("pageCount", 1, "favoriteStoreList", list);
    }

    private Object footprints(Request r) {
        List<Object> list = new ArrayList<>();
        // A stored id that names no store makes store() throw NOT_FOUND for the whole list.
        for (String id : auth(r, "member").footprints) list.add(storeItem(store(id)));
        return page(r, "footprintStoreList", list);
    }

    private Object ratios(Request r) {
        // Any logged-in identity may read ratios; the account is ignored, only the check matters.
        auth(r);
        return map("subsidyRatioList", store(require(r, "sub.storeId", "商家不存在")).ratios);
    }

    private Object applySubsidy(Request r) {
        Account a = auth(r, "member");
        Seed.Store s = store(require(r, "sub.storeId", "商家不存在"));
        Subsidy sub = new Subsidy();
        sub.ticketImage = require(r, "sub.ticketImage", "请添加消费票据照片");
        // The ticket image must be a path known to files, uploaded or seeded.
        if (!files.containsKey(sub.ticketImage)) throw new ApiError("PARAM_ERROR", "票据照片未上传");
        sub.expenseDate = parse(require(r, "sub.expenseDate", "请选择消费日期"));
        List<String> industries = r.all("industryList");
        List<String> amounts = r.all("amountList");
        // industryList and amountList pair up by position; they must be non-empty and equally
        // long.
        if (industries.isEmpty() || industries.size() != amounts.size()) throw new ApiError("PARAM_ERROR", "请填写金额或数量");
        for (int i = 0; i < industries.size(); i++) {
            Seed.Ratio ratio = null;
            // The store's last ratio with that industry code wins; a code the store lacks fails
            // the application.
            for (Seed.Ratio x : s.ratios) if (x.industryCode.equals(industries.get(i))) ratio = x;
            if (ratio == null) throw new ApiError("PARAM_ERROR", "该商家不支持此项补贴");
            BigDecimal amount;
            try {
                amount = new BigDecimal(amounts.get(i));
            } catch (NumberFormatException e) {
                throw new ApiError("PARAM_ERROR", "请填写金额或数量");
            }
            BigDecimal rate = new BigDecimal(ratio.subsidyRatio);
            // A ratio type takes a percentage; other types multiply per unit. E.g. amount 200 at
            // ratio 5 gives 10.00, and amount 3 at 50 of another type gives 150.00. Results round
            // half up to cents, and division by 100 always terminates.
            BigDecimal subsidy = ("ratio".equals(ratio.subsidyType) ? amount.multiply(rate).divide(new BigDecimal(100))
                    : amount.multiply(rate)).setScale(2, RoundingMode.HALF_UP);
            sub.amount = sub.amount.add(subsidy);
            sub.details.add(map("industryCode", ratio.industryCode, "industryName", ratio.industryName, "subsidyType",
                    ratio.subsidyType, "subsidyRatio", ratio.subsidyRatio, "unitName", ratio.unitName,
                    "amount", amount.stripTrailingZeros().toPlainString(), "subsidyAmount", subsidy));
        }
        // Nothing is stored until every line has passed, so a failed application leaves no trace.
        // Ids and serial suffixes count from 1 in application order.
        sub.id = "b" + (subsidies.size() + 1);
        sub.serialNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(sub.inserted) + (subsidies.size() + 1);
        sub.accountId = a.id;
        sub.storeId = s.id;
        sub.comment = r.get("sub.comment");
        subsidies.add(sub);
        event("deal");
        return null;
    }

    private Object subsidyList(Request r) {
        Account a = auth(r, "member");
        String status = r.get("sub.status");
        List<Object> list = new ArrayList<>();
        // Walks backwards so the newest application comes first.
        for (int i = subsidies.size() - 1; i >= 0; i--) {
            Subsidy s = subsidies.get(i);
            // Only the caller's own applications. An empty status lists all; otherwise the state
            // as two digits must match, e.g. 03 for state 3.
            if (!s.accountId.equals(a.id) || status != null && !status.isEmpty() && !status.equals(String.format("%02d", s.state))) continue;
            list.add(map("id", s.id, "storeName", store(s.storeId).name, "subsidyAmount", s.amount, "expenseDate", iso(s.expenseDate),
                    "state", SUBSIDY_STATES[s.state]));
        }
        return page(r, "subsidyList", list);
    }

    private Object subsidyInfo(Request r) {
        Account a = auth(r, "member");
        String id = require(r, "sub.id", "申请不存在");
        for (Subsidy s : subsidies) {
            // Another member's application id is treated as unknown.
            if (s.id.equals(id) && s.accountId.equals(a.id)) {
                return map("id", s.id, "serialNumber", s.serialNumber, "state", SUBSIDY_STATES[s.state], "storeName",
                        store(s.storeId).name, "expenseDate", text(s.expenseDate), "subsidyAmount", s.amount, "comment", s.comment,
                        "ticketImage", s.ticketImage, "subsidyDetailList", s.details);
            }
        }
        throw new ApiError("NOT_FOUND", "申请不存在");
    }

    // ---------------------------------------------------------------- ambassadors

    private Object recommendedMembers(Request r) {
        Account amb = auth(r, "ambassador");
        List<Object> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            // The members that registered with this ambassador's id, in registration order.
            if (amb.id.equals(a.ambassadorId)) {
                list.add(map("nickname", a.nickname, "cellphone", a.cellphone, "status", a.status, "avatar", a.avatar));
            }
        }
        return page(r, "memberList", list);
    }

    private Object recommendedStores(Request r) {
        Account amb = auth(r, "ambassador");
        List<Object> list = new ArrayList<>();
        // Stores are matched to the ambassador by cellphone, not by account id.
        for (Seed.Store s : seed.stores) if (amb.cellphone.equals(s.ambassador)) list.add(storeItem(s));
        return page(r, "storeList", list);
    }
}
