package cn.sharesdk.framework;

/**
 * Stand-in for the ShareSDK service: the account a platform has authorized. Empty until
 * Platform.showUser signs in the local stand-in account, whose id, name and icon come from the
 * system properties majiang.signin.id / .name / .icon; the id defaults to the platform name + "-local".
 */
public class PlatformDb {
    private String mToken;
    private String mUserId;
    private String mUserName;
    private String mUserIcon;

    void authorize(String platformName) {
        mUserId = System.getProperty("majiang.signin.id", platformName + "-local");
        mUserName = System.getProperty("majiang.signin.name", "本地用户");
        mUserIcon = System.getProperty("majiang.signin.icon", "");
        mToken = "token-" + mUserId;
    }

    void clear() {
        mToken = null;
        mUserId = null;
        mUserName = null;
        mUserIcon = null;
    }

    public String getToken() {
        return mToken;
    }

    /** The stand-in account tells no gender. */
    public String getUserGender() {
        return "";
    }

    public String getUserIcon() {
        return mUserIcon;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }
}
