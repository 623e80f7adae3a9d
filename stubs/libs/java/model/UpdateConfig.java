package model;

/**
 * Stand-in for the UpdateAppUtils library: whether the update is forced (no way to skip it).
 */
public class UpdateConfig {
    private boolean mForce;

    public void setForce(boolean force) {
        mForce = force;
    }

    public boolean isForce() {
        return mForce;
    }
}
