package model;

/**
 * Stand-in for the UpdateAppUtils library: how the update dialog looks. The app uses the
 * "CUSTOM" type with its own layout.
 */
public class UiConfig {
    private int mCustomLayoutId;

    /** Only the custom layout exists here, so the type changes nothing. */
    public void setUiType(String uiType) {
    }

    public void setCustomLayoutId(int customLayoutId) {
        mCustomLayoutId = customLayoutId;
    }

    public int getCustomLayoutId() {
        return mCustomLayoutId;
    }
}
