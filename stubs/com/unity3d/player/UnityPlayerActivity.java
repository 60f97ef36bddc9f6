// Stand-in for the Unity engine's player activity, which can't be had here: it shows one plain
// view in place of the game and does nothing else.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View game = new View(this);
        game.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        setContentView(game);
    }
}
