// Stand-in for the game-box platform's server request, which can't be had here: it only logs the
// call.
package utils.gamebox.req;

import android.app.Activity;
import android.util.Log;

public class ProtocolBase {
    public static void postRequest(Activity activity) {
        Log.d("GameBox", "ProtocolBase.postRequest " + activity.getClass().getSimpleName());
    }
}
