/*
 * Builds the request URLs and form parameter sets for a client's server calls, and signs the ones
 * that need it. Each URL constant joins a service base with a fixed path. Each paramsX method
 * returns a fresh HttpParams for one call, filled from its arguments and, for session calls, from
 * the token kept in SPUtils under "token". Signed builders add a millisecond timestamp and then,
 * last of all, a sign from getSign, which sorts every key already present, joins the key=value
 * pairs, appends BASE_SIGN and hashes the result. The class holds no mutable state: each call
 * reads the token and clock again, so a parameter set built earlier keeps the token and time from
 * when it was built.
 */
package com.valrenor.module.marriage.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.utils.MD5;
import com.lzy.okgo.model.HttpParams;
import com.rk.module.common.http.ApiServiceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Every URL field is a static final, so ApiServiceBean.GetService() and GetUpdateUrl() are read
 * once, when the class is first loaded, and a base changed after that is not seen by these
 * strings. Only API_CHECK_UPDATE uses the update base; every other field uses the service base.
 * API_DOWNLOAD and API_IMAGE end in "path=", so the caller must append the file path.
 */
public class MarriageApi {

    /**
     * Fixed suffix that getSign appends after the last key=value pair before hashing. It is never
     * put into params, so it is not sent itself; it only enters the hashed string, and changing it
     * changes every sign this class produces.
     */
    public static final String BASE_SIGN = "__salt__=SIGN_SALT_PLACEHOLDER";

    /** app升级 地址 **/
    public static final String API_CHECK_UPDATE = ApiServiceBean.GetUpdateUrl() + "web/webapp/checkVersion";
    /** 刷新Token 地址 **/
    public static final String API_REFRESH_TOKEN = ApiServiceBean.GetService() + "client/support/refreshToken";
    /** 上传文件 地址 **/
    public static final String API_UPLOAD = ApiServiceBean.GetService() + "client/support/upload";
    /** 下载文件 地址 **/
    public static final String API_DOWNLOAD = ApiServiceBean.GetService() + "client/support/download?path=";
    /** 图片地址 地址 **/
    public static final String API_IMAGE = ApiServiceBean.GetService() + "client/support/viewImage?path=";
    /** 获取数据字典 地址 **/
    public static final String API_LIST_AVAILABLE_DATA_DICTIONARY_BY_KEY = ApiServiceBean.GetService() + "client/support/listAvailableDataDictionaryByKey";
    /** [APP端]查询对应版位的文章 地址 **/
    public static final String API_FIND_ARTICLE_BY_POSITION = ApiServiceBean.GetService() + "client/promotion/findArticleByPosition";

    /** 公共登录 地址 **/
    public static final String API_LOGIN = ApiServiceBean.GetService() + "client/common/login";
    /** 公共发送手机验证码 地址 **/
    public static final String API_SEND_PHONE_CODE = ApiServiceBean.GetService() + "client/common/sendVerificationCode";
    /** [APP端]查询账户详情 地址 **/
    public static final String API_FIND_ACCOUNT_INFO = ApiServiceBean.GetService() + "client/common/findAccountInfo";
    /** [APP端]查询账户历史列表 地址 **/
    public static final String API_FIND_ACCOUNT_HISTORY_LIST = ApiServiceBean.GetService() + "client/common/findAccountHistoryList";
    /** [APP端]查询用户银行卡列表 地址 **/
    public static final String API_FIND_BANK_CARD_LIST = ApiServiceBean.GetService() + "client/common/findBankCardList";
    /** [APP端]查询用户默认银行卡 地址 **/
    public static final String API_FIND_DEFAULT_BANK_CARD = ApiServiceBean.GetService() + "client/common/findDefaultBankCard";
    /** [APP端]添加用户银行卡 地址 **/
    public static final String API_ADD_BANK_CARD = ApiServiceBean.GetService() + "client/common/addBankCard";
    /** [APP端]修改用户银行卡 地址 **/
    public static final String API_MODIFY_BANK_CARD = ApiServiceBean.GetService() + "client/common/modifyBankCard";
    /** [APP端]删除用户银行卡 地址 **/
    public static final String API_DELETE_BANK_CARD = ApiServiceBean.GetService() + "client/common/deleteBankCard";
    /** [APP端]修改用户默认银行卡 地址 **/
    public static final String API_MODIFY_DEFAULT_BANK_CARD = ApiServiceBean.GetService() + "client/common/modifyDefaultBankCard";
    /** [APP端]查询可用的地区 地址 **/
    public static final String API_FIND_AVAILABLE_REGION = ApiServiceBean.GetService() + "client/common/findAvailableRegion";
    /** [APP端]查询地区的市局 地址 **/
    public static final String API_FIND_DEPARTMENT_REGION = ApiServiceBean.GetService() + "client/common/findDepartmentByRegion";
    /** [APP端]查询每日数据列表 地址 **/
    public static final String API_FIND_DAILY_DATA_LIST = ApiServiceBean.GetService() + "client/common/findDailyDataList";

    /** 用户手机号码是否已经存在 地址 **/
    public static final String API_MEMBER_IS_CELLPHONE_EXIST = ApiServiceBean.GetService() + "client/member/isCellphoneExist";
    /** 用户注册 地址 **/
    public static final String API_MEMBER_REGISTER = ApiServiceBean.GetService() + "client/member/register";
    /** [APP端]修改会员 地址 **/
    public static final String API_MEMBER_MODIFY_MEMBER = ApiServiceBean.GetService() + "client/member/modifyMember";
    /** 忘记密码 地址 **/
    public static final String API_MEMBER_RESET_PASSWORD = ApiServiceBean.GetService() + "client/member/resetPassword";
    /** [APP端]查询会员基本信息 地址 **/
    public static final String API_MEMBER_FIND_MEMBER_INFO = ApiServiceBean.GetService() + "client/member/findMemberInfo";
    /** [APP端]查询会员认证信息 地址 **/
    public static final String API_MEMBER_FIND_MEMBER_CERTIFICATION_INFO = ApiServiceBean.GetService() + "client/member/findMemberCertificationInfo";
    /** [APP端]查询会员认证标志位 地址 **/
    public static final String API_MEMBER_FIND_MEMBER_CERTIFICATION_FLAG = ApiServiceBean.GetService() + "client/member/findMemberCertificationFlag";
    /** [APP端]修改会员认证信息 地址 **/
    public static final String API_MEMBER_MODIFY_CERTIFICATION = ApiServiceBean.GetService() + "client/member/modifyCertification";
    /** [APP端]查询会员收藏商家列表 地址 **/
    public static final String API_MEMBER_FIND_FAVORITE_STORE_LIST = ApiServiceBean.GetService() + "client/member/findFavoriteStoreList";
    /** [APP端]切换收藏状态 地址 **/
    public static final String API_MEMBER_TOGGLE_FAVORITE_STORE = ApiServiceBean.GetService() + "client/member/toggleFavoriteStore";
    /** [APP端]查询会员足迹列表 地址 **/
    public static final String API_MEMBER_FIND_FOOT_PRINT_STORE_LIST = ApiServiceBean.GetService() + "client/member/findFootprintStoreList";
    /** [APP端]申请兑现 地址 **/
    public static final String API_MEMBER_APPLY_WITHDRAWAL = ApiServiceBean.GetService() + "client/member/applyWithdrawal";
    /** [APP端]查询提现列表 地址 **/
    public static final String API_MEMBER_FIND_WITHDRAWAL_LIST = ApiServiceBean.GetService() + "client/member/findWithdrawalList";

    /** [APP端]手机号码是否已经存在 地址 **/
    public static final String API_AMBASSADOR_IS_CELLPHONE_EXIST = ApiServiceBean.GetService() + "client/ambassador/isCellphoneExist";
    /** [APP端]红娘注册 地址 **/
    public static final String API_AMBASSADOR_REGISTER = ApiServiceBean.GetService() + "client/ambassador/register";
    /** [APP端]修改红娘 地址 **/
    public static final String API_AMBASSADOR_MODIFY_AMBASSADOR = ApiServiceBean.GetService() + "client/ambassador/modifyAmbassador";
    /** [APP端]忘记密码 地址 **/
    public static final String API_AMBASSADOR_RESET_PASSWORD = ApiServiceBean.GetService() + "client/ambassador/resetPassword";
    /** [APP端]查询红娘基本信息 地址 **/
    public static final String API_AMBASSADOR_FIND_AMBASSADOR_INFO = ApiServiceBean.GetService() + "client/ambassador/findAmbassadorInfo";
    /** [APP端]查询红娘认证信息 地址 **/
    public static final String API_AMBASSADOR_FIND_AMBASSADOR_CERTIFICATION_INFO = ApiServiceBean.GetService() + "client/ambassador/findAmbassadorCertificationInfo";
    /** [APP端]查询红娘认证标志位 地址 **/
    public static final String API_AMBASSADOR_FIND_AMBASSADOR_CERTIFICATION_FLAG = ApiServiceBean.GetService() + "client/ambassador/findAmbassadorCertificationFlag";
    /** [APp端]修改红娘认证信息 地址 **/
    public static final String API_AMBASSADOR_MODIFY_CERTIFICATION = ApiServiceBean.GetService() + "client/ambassador/modifyCertification";
    /** [APP端]申请提现 地址 **/
    public static final String API_AMBASSADOR_APPLY_WITHDRAWAL = ApiServiceBean.GetService() + "client/ambassador/applyWithdrawal";
    /** [APP端]查询提现列表 地址 **/
    public static final String API_AMBASSADOR_FIND_WITHDRAWAL_LIST = ApiServiceBean.GetService() + "client/ambassador/findWithdrawalList";
    /** [APP端]查询推荐会员列表 地址 **/
    public static final String API_AMBASSADOR_FIND_RECOMMEND_MEMBER_LIST = ApiServiceBean.GetService() + "client/ambassador/findRecommendMemberList";
    /** [APP端]查询推荐商家列表 地址 **/
    public static final String API_AMBASSADOR_FIND_RECOMMEND_STORE_LIST = ApiServiceBean.GetService() + "client/ambassador/findRecommendStoreList";
    /** [APP端]获取红娘二维码 地址 **/
    public static final String API_AMBASSADOR_GET_QRCODE = ApiServiceBean.GetService() + "client/ambassador/getQRCode";
    /** [APP端]查询广告列表 地址 **/
    public static final String API_FIND_ADVERTISEMENT_LIST = ApiServiceBean.GetService() + "client/promotion/findAdvertisementList";
    /** [APP端]查询文章列表 地址 **/
    public static final String API_FIND_ARTICLE_LIST = ApiServiceBean.GetService() + "client/promotion/findArticleList";
    /** [APP端]查询二级版位列表 地址 **/
    public static final String API_FIND_SECONTD_LEVEL_ARTICLE_POSITION_LIST = ApiServiceBean.GetService() + "client/promotion/findSecondLevelArticlePositionList";
    /** [APP端]查询通知公告列表 地址 **/
    public static final String API_FIND_NOTICE_LIST = ApiServiceBean.GetService() + "client/promotion/findNoticeList";
    /** [APP端]富文本 地址 **/
    public static final String API_WEB_COMMON_HTML = ApiServiceBean.GetService() + "web/common/html";

    /** [APP端]查询商家列表 地址 **/
    public static final String API_FIND_STORE_LIST = ApiServiceBean.GetService() + "client/store/findStoreList";
    /** [APP端]查询可用的商家列表 地址 **/
    public static final String API_FIND_SELECT_STORE_LIST = ApiServiceBean.GetService() + "client/store/findSelectStoreList";
    /** [APP端]查询商家详情 地址 **/
    public static final String API_FIND_STORE_INFO = ApiServiceBean.GetService() + "client/store/findStoreInfo";

    /** [APP端]查询补贴列表 地址 **/
    public static final String API_FIND_SUBSIDY_LIST = ApiServiceBean.GetService() + "client/subsidy/findSubsidyList";
    /** [APP端]查询补贴详情 地址 **/
    public static final String API_FIND_SUBSIDY_INFO = ApiServiceBean.GetService() + "client/subsidy/findSubsidyInfo";
    /** [APP端]申请补贴 地址 **/
    public static final String API_APPLY_SUBSIDY = ApiServiceBean.GetService() + "client/subsidy/applySubsidy";
    /** [APP端]查询补贴比例 地址 **/
    public static final String API_FIND_SUBSIDY_RATIO_LIST = ApiServiceBean.GetService() + "client/subsidy/findSubsidyRatioList";


    //检查版本更新
    public static HttpParams paramsCheckUpdate() {
        // Unsigned and without a token: it carries only the installed package name and version
        // code, both read from AppUtils at call time.
        HttpParams params = new HttpParams();
        params.put("packageName", AppUtils.getAppPackageName());
        params.put("versionCode", AppUtils.getAppVersionCode());
        return params;
    }

    //刷新Token
    public static HttpParams paramsRefreshToken() {
        // Carries only the stored token, with no timestamp or sign. If no token is stored, the
        // value sent is whatever SPUtils returns for a missing key.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        return params;
    }

    //获取数据字典
    public static HttpParams paramsListAvailableDataDictionaryByKey(String key) {
        // A single unsigned key; the dictionary key goes as given.
        HttpParams params = new HttpParams();
        params.put("key", key);
        return params;
    }

    //查询对应版位的文章
    public static HttpParams paramsFindArticleByPosition(String firstPosition, String secondPosition) {
        // Unsigned and without a city, unlike paramsFindArticleList, which sends the same two
        // position keys plus a stored city.
        HttpParams params = new HttpParams();
        params.put("article.firstPosition", firstPosition);
        params.put("article.secondPosition", secondPosition);
        return params;
    }

    //登录
    public static HttpParams paramsLogin(String cellphone, String password, String verificationCode, String identity) {
        // The password key is present only when a non-empty password is given, and then only as
        // the result of MD5.get32MD5Str, never as plain text. With null or "", the request carries
        // just cellphone, verificationCode and identity.
        HttpParams params = new HttpParams();
        params.put("cellphone", cellphone);
        if (!TextUtils.isEmpty(password)) {
            params.put("password", MD5.get32MD5Str(password));
        }
        params.put("verificationCode", verificationCode);
        params.put("identity", identity);
        return params;
    }

    //发送手机验证码
    public static HttpParams paramsSendPhoneCode(String cellphone) {
        // Unsigned, with no token; only the phone number is sent.
        HttpParams params = new HttpParams();
        params.put("cellphone", cellphone);
        return params;
    }

    //查询账户详情
    public static HttpParams paramsFindAccountInfo() {
        // Pattern shared by the signed query builders: token, then the timestamp as a decimal
        // string of epoch milliseconds, then a sign computed over those two. Because getSign sorts
        // the keys, the signed string is "timestamp=<ms>&token=<token>&" followed by BASE_SIGN.
        // For example, timestamp 1000 and token abc give "timestamp=1000&token=abc&" plus the
        // suffix.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询账户历史列表
    public static HttpParams paramsFindAccountHistoryList(int pageIndex) {
        // Page size is fixed at 20 and pageIndex is passed through unchanged; both are signed. The
        // sorted order is pageIndex, pageSize, timestamp, token, because 'I' sorts before 'S'. So
        // page 2 signs "pageIndex=2&pageSize=20&timestamp=...&token=...&".
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询用户银行卡列表
    public static HttpParams paramsFindBankCardList() {
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        // Here the timestamp is put as a long instead of being joined into a string. It still goes
        // into the map under the same key and is signed like the others.
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询用户默认银行卡
    public static HttpParams paramsFindDefaultBankCard() {
        // Same token, timestamp and sign shape as the card list query; only the URL it is sent
        // with differs.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //添加用户银行卡
    public static HttpParams paramsAddBankCard(String name, String cardNumber, String bankCode, String bankName) {
        // The card fields are put after the timestamp. Put order does not affect the sign because
        // getSign sorts by key, but sign must be put last so it is not hashed into itself. After
        // sorting, the card keys come first (card.bankCode, card.bankName, card.cardNumber,
        // card.name), then timestamp and token.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", System.currentTimeMillis());
        params.put("card.name", name);
        params.put("card.cardNumber", cardNumber);
        params.put("card.bankCode", bankCode);
        params.put("card.bankName", bankName);
        params.put("sign", getSign(params));
        return params;
    }

    //修改用户银行卡
    public static HttpParams paramsModifyBankCard(String cardId, String name, String cardNumber, String bankCode, String bankName) {
        // card.id selects the card to change. In the sorted sign string it falls between
        // card.cardNumber and card.name, because 'i' lies between 'c' and 'n'.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("card.id", cardId);
        params.put("card.name", name);
        params.put("card.cardNumber", cardNumber);
        params.put("card.bankCode", bankCode);
        params.put("card.bankName", bankName);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //删除用户银行卡
    public static HttpParams paramsDeleteBankCard(String cardId) {
        // Delete signs four keys: card.id, timestamp and token, with sign added last.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("card.id", cardId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //修改用户默认银行卡
    public static HttpParams paramsModifyDefaultBankCard(String cardId) {
        // Same four-key signed shape as delete; only the target URL differs.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("card.id", cardId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询地区的市局
    public static HttpParams paramsFindDepartmentByRegion(String city) {
        // Unsigned and without a token; the city value goes as given.
        HttpParams params = new HttpParams();
        params.put("city", city);
        return params;
    }

    //用户手机号码是否已经存在
    public static HttpParams paramsMemberIsCellphoneExist(String cellphone) {
        // Uses the "mem." prefix for the member account; the ambassador check uses "amb." with the
        // same shape.
        HttpParams params = new HttpParams();
        params.put("mem.cellphone", cellphone);
        return params;
    }

    //用户注册
    public static HttpParams paramsMemberRegister(String cellphone, String password, String gender,
                                                  String province, String city, String county, String avatar,
                                                  String ambassadorId, String verificationCode) {
        // Registration is unsigned and sends no token. Only the password is transformed, through
        // MD5.get32MD5Str. Every other field, including avatar and ambassadorId, is put without an
        // emptiness check, unlike the profile update, which leaves out an empty avatar.
        HttpParams params = new HttpParams();
        params.put("mem.cellphone", cellphone);
        params.put("mem.password", MD5.get32MD5Str(password));
        params.put("mem.gender", gender);
        params.put("mem.province", province);
        params.put("mem.city", city);
        params.put("mem.county", county);
        params.put("mem.avatar", avatar);
        params.put("mem.ambassadorId", ambassadorId);
        params.put("verificationCode", verificationCode);
        return params;
    }

    //修改用户信息
    public static HttpParams paramsMemberModifyMember(String nickname, String gender,
                                                      String province, String city, String county, String avatar) {
        // A null or empty avatar leaves the mem.avatar key out, so it is neither sent nor signed;
        // the other profile fields are always put. The sign's shape therefore depends on the
        // avatar: when one is present, mem.avatar sorts first among the mem. keys.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("mem.nickname", nickname);
        params.put("mem.gender", gender);
        params.put("mem.province", province);
        params.put("mem.city", city);
        params.put("mem.county", county);
        if (!TextUtils.isEmpty(avatar)) {
            params.put("mem.avatar", avatar);
        }
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //忘记密码
    public static HttpParams paramsMemberResetPassword(String cellphone, String password, String verificationCode) {
        // Reset sends no token. The new password goes through MD5.get32MD5Str just as in
        // registration, so the server receives the same form from both paths.
        HttpParams params = new HttpParams();
        params.put("mem.cellphone", cellphone);
        params.put("mem.password", MD5.get32MD5Str(password));
        params.put("verificationCode", verificationCode);
        return params;
    }

    //查询用户基本信息
    public static HttpParams paramsMemberFindMemberInfo() {
        // Same token and timestamp signed shape as the account query. The member info,
        // certification info and certification flag builders differ only in the URL they are sent
        // with.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询用户认证信息
    public static HttpParams paramsMemberFindMemberCertificationInfo() {
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询用户认证标志位
    public static HttpParams paramsMemberFindMemberCertificationFlag() {
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //修改用户认证信息
    public static HttpParams paramsMemberModifyCertification(String name, String spouseName, String identityCard,
                                                             String spouseIdentityCard, String identityCardFront, String identityCardBack,
                                                             String spouseIdentityCardFront, String spouseIdentityCardBack, String marriageDate,
                                                             String marriageNumber, String marriageImage, String spouseMarriageImage,
                                                             String marriageProvince, String marriageCity, String marriageCounty) {
        // Text fields (names, identity card numbers, marriage date and number, marriage region)
        // are always put. The six image fields are put only when non-empty, so passing null or ""
        // for an image drops that key from both the request and the sign. Although the timestamp
        // is put after every cert. key, the sorted sign string still lists all cert. keys before
        // timestamp and token.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("cert.name", name);
        params.put("cert.spouseName", spouseName);
        params.put("cert.identityCard", identityCard);
        params.put("cert.spouseIdentityCard", spouseIdentityCard);
        if (!TextUtils.isEmpty(identityCardFront)) {
            params.put("cert.identityCardFront", identityCardFront);
        }
        if (!TextUtils.isEmpty(identityCardBack)) {
            params.put("cert.identityCardBack", identityCardBack);
        }
        if (!TextUtils.isEmpty(spouseIdentityCardFront)) {
            params.put("cert.spouseIdentityCardFront", spouseIdentityCardFront);
        }
        if (!TextUtils.isEmpty(spouseIdentityCardBack)) {
            params.put("cert.spouseIdentityCardBack", spouseIdentityCardBack);
        }
        params.put("cert.marriageDate", marriageDate);
        params.put("cert.marriageNumber", marriageNumber);
        if (!TextUtils.isEmpty(marriageImage)) {
            params.put("cert.marriageImage", marriageImage);
        }
        if (!TextUtils.isEmpty(spouseMarriageImage)) {
            params.put("cert.spouseMarriageImage", spouseMarriageImage);
        }
        params.put("cert.marriageProvince", marriageProvince);
        params.put("cert.marriageCity", marriageCity);
        params.put("cert.marriageCounty", marriageCounty);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询用户收藏商家列表
    public static HttpParams paramsMemberFindFavoriteStoreList() {
        // Unpaged list query with the bare token, timestamp and sign shape.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //收藏
    public static HttpParams paramsMemberToggleFavoriteStore(String storeId) {
        // storeId is signed along with the token and time. In the sorted string it comes before
        // timestamp, because 's' sorts below 't'.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("storeId", storeId);
        params.put("sign", getSign(params));
        return params;
    }

    //查询用户足迹商家列表
    public static HttpParams paramsMemberFindFootprintStoreList(int pageIndex) {
        // Paged at a fixed 20, like the account history. The put order differs here, but the
        // sorted sign string has the same shape.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        params.put("sign", getSign(params));
        return params;
    }

    //申请兑现
    public static HttpParams paramsMemberApplyWithdrawal(String bankCardId, String money) {
        // bankCardId and the amount are both signed. The amount is sent exactly as the string
        // given; this method does not parse it or check its range.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("bankCardId", bankCardId);
        params.put("mw.money", money);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询会员提现列表
    public static HttpParams paramsMemberApplyWithdrawal(int pageIndex) {
        // This int overload shares its name with the withdrawal request builder above, but it
        // builds a paged list query: size 20, the given pageIndex, token, timestamp and sign. Java
        // chooses between the two by argument types, so one int selects this method and two
        // Strings select the other.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //红娘手机号码是否已经存在
    public static HttpParams paramsAmbassadorIsCellphoneExist(String cellphone) {
        // Same shape as the member check, but with the "amb." prefix.
        HttpParams params = new HttpParams();
        params.put("amb.cellphone", cellphone);
        return params;
    }

    //红娘注册
    public static HttpParams paramsAmbassadorRegister(String cellphone, String password, String gender,
                                                      String province, String city, String county, String avatar, String verificationCode) {
        // Mirrors member registration under the "amb." prefix, without an ambassadorId field. It
        // is unsigned, and the password goes through MD5.get32MD5Str.
        HttpParams params = new HttpParams();
        params.put("amb.cellphone", cellphone);
        params.put("amb.password", MD5.get32MD5Str(password));
        params.put("amb.gender", gender);
        params.put("amb.province", province);
        params.put("amb.city", city);
        params.put("amb.county", county);
        params.put("amb.avatar", avatar);
        params.put("verificationCode", verificationCode);
        return params;
    }

    //修改红娘信息
    public static HttpParams paramsAmbassadorModifyAmbassador(String nickname, String gender,
                                                              String province, String city, String county, String avatar) {
        // Works like the member profile update: the avatar key is left out when empty, the
        // timestamp is put as a long, and the sign is computed last over the amb. keys, timestamp
        // and token.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("amb.nickname", nickname);
        params.put("amb.gender", gender);
        params.put("amb.province", province);
        params.put("amb.city", city);
        params.put("amb.county", county);
        if (!TextUtils.isEmpty(avatar)) {
            params.put("amb.avatar", avatar);
        }
        params.put("timestamp", System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //忘记密码
    public static HttpParams paramsAmbassadorResetPassword(String cellphone, String password, String verificationCode) {
        // Unsigned reset with no token. The new password goes through MD5.get32MD5Str, as in
        // ambassador registration.
        HttpParams params = new HttpParams();
        params.put("amb.cellphone", cellphone);
        params.put("amb.password", MD5.get32MD5Str(password));
        params.put("verificationCode", verificationCode);
        return params;
    }

    //查询红娘基本信息
    public static HttpParams paramsAmbassadorFindAmbassadorInfo() {
        // Same token, timestamp and sign shape as the member info query.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询红娘认证信息
    public static HttpParams paramsAmbassadorFindAmbassadorCertificationInfo() {
        // Same signed shape; only the URL differs.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询红娘认证标志位
    public static HttpParams paramsAmbassadorFindAmbassadorCertificationFlag() {
        // Same signed shape; only the URL differs.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //红娘修改认证信息
    public static HttpParams paramsAmbassadorModifyCertification(String name, String identityCard,
                                                                 String identityCardFront, String identityCardBack) {
        // Ambassador certification carries only the holder's name and card number, plus two
        // optional images. An empty front or back image drops its key from both the request and
        // the sign.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("cert.name", name);
        params.put("cert.identityCard", identityCard);
        if (!TextUtils.isEmpty(identityCardFront)) {
            params.put("cert.identityCardFront", identityCardFront);
        }
        if (!TextUtils.isEmpty(identityCardBack)) {
            params.put("cert.identityCardBack", identityCardBack);
        }
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //红娘申请提现
    public static HttpParams paramsAmbassadorApplyWithdrawal(String bankCardId, String money) {
        // Same signed shape as the member withdrawal, but the amount goes under aw.money instead
        // of mw.money.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("bankCardId", bankCardId);
        params.put("aw.money", money);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询红娘提现列表
    public static HttpParams paramsAmbassadorApplyWithdrawal(int pageIndex) {
        // Paged list overload chosen by its int argument: size 20, the given pageIndex, token,
        // timestamp and sign.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询推荐会员列表
    public static HttpParams paramsAmbassadorFindRecommendMemberList(int pageIndex) {
        // Paged at a fixed 20; the sorted sign order is pageIndex, pageSize, timestamp, token.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询推荐商家列表
    public static HttpParams paramsAmbassadorFindRecommendStoreList(int pageIndex) {
        // Same paged and signed shape as the recommended-member list.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //获取红娘二维码
    public static HttpParams paramsAmbassadorGetQRCode() {
        // Bare token, timestamp and sign; no other input.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询广告列表
    public static HttpParams paramsFindAdvertisementList(String position, String city) {
        // Unsigned and without a token. Both position and city are put without an emptiness check.
        HttpParams params = new HttpParams();
        params.put("ad.position", position);
        params.put("ad.city", city);
        return params;
    }

    //查询文章列表
    public static HttpParams paramsFindArticleList(String firstPosition, String secondPosition) {
        // Unlike the by-position query with the same two keys, this adds article.city, read from
        // the SPUtils key "user_location_city_code" at call time. The query therefore uses
        // whatever city code was last stored there.
        HttpParams params = new HttpParams();
        params.put("article.firstPosition", firstPosition);
        params.put("article.secondPosition", secondPosition);
        params.put("article.city", SPUtils.getInstance().getString("user_location_city_code"));
        return params;
    }

    //查询二级版位列表
    public static HttpParams paramsFindSecondLevelArticlePositionList(String firstPosition) {
        // Unsigned; only the first-level position is sent.
        HttpParams params = new HttpParams();
        params.put("article.firstPosition", firstPosition);
        return params;
    }

    //查询通知公告列表
    public static HttpParams paramsFindNoticeList(String city) {
        // Unsigned; the city comes from the caller, not from SPUtils.
        HttpParams params = new HttpParams();
        params.put("notice.city", city);
        return params;
    }

    //富文本
    public static HttpParams paramsWebCommonHtml(String id, String type) {
        // Unsigned; id and type go as given.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", type);
        return params;
    }

    //查询商家列表
    public static HttpParams paramsFindStoreList(String industry, int pageIndex, String name, String province, String city, String county) {
        // The region filters are added only when non-empty, so an empty province, city or county
        // leaves that filter out instead of matching blanks. Industry and name are always put. The
        // query is unsigned, with 20 per page.
        HttpParams params = new HttpParams();
        params.put("industry", industry);
        if (!TextUtils.isEmpty(province)) {
            params.put("sto.province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("sto.city", city);
        }
        if (!TextUtils.isEmpty(county)) {
            params.put("sto.county", county);
        }
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        params.put("sto.name", name);
        return params;
    }

    //查询可用的商家列表
    public static HttpParams paramsFindSelectStoreList(String city, int pageIndex) {
        // This list uses a page size of 10, not the 20 used elsewhere, and is unsigned.
        HttpParams params = new HttpParams();
        params.put("sto.city", city);
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        return params;
    }

    //查询商家详情
    public static HttpParams paramsFindStoreInfo(String storeId) {
        // Sends the stored token, but adds no timestamp or sign.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("sto.id", storeId);
        return params;
    }

    //查询补贴列表
    public static HttpParams paramsFindSubsidyList(int pageIndex, String status) {
        // A null or empty status leaves sub.status out, so the list is not filtered by status;
        // when a status is present it is signed. The sorted sign order is pageIndex, pageSize,
        // sub.status, timestamp, token.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        if (!TextUtils.isEmpty(status)) {
            params.put("sub.status", status);
        }
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //查询补贴详情
    public static HttpParams paramsFindSubsidyInfo(String subsidyId) {
        // Signs the subsidy id together with the token and time; sub.id sorts before timestamp.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("sub.id", subsidyId);
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sign", getSign(params));
        return params;
    }

    //申请补贴
    public static HttpParams paramsApplySubsidy(String storeId, String ticketImage, String expenseDate, String comment, List<String> industryList, List<String> amountList) {
        // The two lists go through putUrlParams, which holds every element under a single key, so
        // getSign joins each list with commas. For example, amountList ["10","20"] and
        // industryList ["a","b"] make "amountList=10,20&industryList=a,b&" the start of the signed
        // string. The two lists correspond only by position.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sub.storeId", storeId);
        params.put("sub.ticketImage", ticketImage);
        params.put("sub.expenseDate", expenseDate);
        if (!TextUtils.isEmpty(comment)) {
            params.put("sub.comment", comment);
        }
        params.putUrlParams("industryList", industryList);
        params.putUrlParams("amountList", amountList);
        params.put("sign", getSign(params));
        return params;
    }

    //查询补贴比例
    public static HttpParams paramsFindSubsidyRatioList(String storeId) {
        // Signs the store id together with the token and time.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("timestamp", "" + System.currentTimeMillis());
        params.put("sub.storeId", storeId);
        params.put("sign", getSign(params));
        return params;
    }

    /**
     * 计算请求参数签名
     */
    public static String getSign(HttpParams params) {
        // Copies the entries into a list so they can be sorted without changing the map's own
        // order. Each key maps to a list because one key can hold several values.
        List<Map.Entry<String, List<String>>> list = new ArrayList<>(params.urlParamsMap.entrySet());
        // 集合按key值升序排列
        Collections.sort(list, new Comparator<Map.Entry<String, List<String>>>() {
            // String.compareTo orders by UTF-16 code unit, so case matters: any uppercase letter
            // sorts before any lowercase one. This is why "pageIndex" comes before "pageSize" ('I'
            // is below 'S').
            public int compare(Map.Entry<String, List<String>> o1, Map.Entry<String, List<String>> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        // param grows as key=v1,v2& for each key, in sorted order.
        String param = "";
        for (int i = 0; i < list.size(); i++) {
            // Joins the entry's values with a comma after each one; the last comma is removed
            // below.
            String value = "";
            for (int j = 0; j < list.get(i).getValue().size(); j++) {
                value = value + list.get(i).getValue().get(j) + ",";
            }
            // Only a key with no values at all gives an empty join and is skipped. A single
            // empty-string value still gives ",", so that key is written as "key=&".
            if (!TextUtils.isEmpty(value)) {
                // The substring removes the trailing comma. Every kept pair ends with "&", which
                // is why BASE_SIGN can be appended directly after the loop.
                param = param + list.get(i).getKey() + "=" + value.substring(0, value.length() - 1) + "&";
            }
        }
        // For params {token:[abc], timestamp:[1000]}, the string is "timestamp=1000&token=abc&"
        // followed by BASE_SIGN. A "sign" key already present in params would be included too, so
        // each builder puts sign only after this method returns.
        param = param + BASE_SIGN;
        // The value passed through MD5.get32MD5Str is what callers store under "sign"; the plain
        // joined string itself is never put into params.
        return MD5.get32MD5Str(param);
    }
}
