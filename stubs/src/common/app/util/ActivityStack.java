/*
 * Stands in for common.app.util.ActivityStack of an in-house "common" module that no registry
 * serves. A small local replacement with the one static member the register screen calls that the
 * project's own utils.ActivityStack lacks; it closes screens through utils.ActivityStack.
 */
package common.app.util;

public final class ActivityStack {

    /** Receives the reviewed ("checked") head image of the user who is registering. */
    public interface CheckImageCallback {
        /** checkImg is the reviewed image URL, or "" when no image has passed review. */
        void onCheckImage(String checkImg);
    }

    private ActivityStack() {
    }

    /**
     * Asks for the reviewed head image. A user who is only now registering has none yet, so the
     * answer is "" and the register form waits for an uploaded image to pass review.
     */
    public static void requestCheckImage(CheckImageCallback callback) {
        callback.onCheckImage("");
    }
}
