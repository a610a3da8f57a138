/*
 * Replaces the container's first child through a chained animation: the current child plays
 * slide_down, and when that ends it is removed, the entering view is appended and slide_up starts.
 * The constructor calls init, so the listener is in place before startAnimation is called.
 */
package com.allero.app.common.view.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.allero.R;

public class DataRangeAnimation {

	Context mContext;

	LinearLayout container;
	View enterView;
	View exitView;

	Animation slide_down;
	Animation slide_up;

	public DataRangeAnimation(Context context, LinearLayout container, View enterView){
		mContext = context;
		this.container = container;
		this.enterView = enterView;
		init();
	}

	public void init(){
		slide_down= AnimationUtils.loadAnimation(mContext, R.anim.slide_down);
		slide_up = AnimationUtils
				.loadAnimation(mContext, R.anim.slide_up);

		slide_down.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				container.removeViewAt(0);
				container.addView(enterView);
				// addView appends, so the entering view is child 0 here only when the container
				// held a single child before.
				container.getChildAt(0).startAnimation(slide_up);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
	}

	public void startAnimation(){
		container.getChildAt(0).startAnimation(slide_down);
	}
}
