/*
 * Shows a full-screen splash without a title bar and with an animated credit line, then hands off
 * after a pause. onCreate loads the textanim animation and registers this activity as its
 * listener. When the animation ends, onAnimationEnd posts a SplashLaunchRunnable to run two
 * seconds later, and that runnable's code decides what opens next.
 */
package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class SplashScreen extends Activity implements Animation.AnimationListener {

    TextView titleView;
    Animation animation;
    int counter = 0;

    @Override
    public void onAnimationStart(Animation anim) {

    }

    @Override
    public void onAnimationRepeat(Animation anim) {

    }

    @Override
    public void onAnimationEnd(Animation anim) {

        // The 2000 ms delay starts only when the animation ends, so the splash lasts the
        // animation's length plus two seconds.
        new Handler().postDelayed(new SplashLaunchRunnable(this), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if the content is
        // already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splashscreen);

        titleView = (TextView) findViewById(R.id.text1);

        titleView.setText("Created By Example Studio");

        animation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.textanim);

        animation.setAnimationListener(this);

        titleView.startAnimation(animation);

    }
}
