/*
 * Callback base for the ad managers; every method is empty, so subclasses override only the events
 * they need, with senders and rewards passed as generic types.
 */
package com.ads;

public abstract class AdListener {

	public <T> void onOpened(T sender) {

	}

	public void onAdFailed(int code, String message) {

	}


	public <T> void onCached(T ad) {

	}

	public <T, T2> void onRewarded(T sender, T2 reward) {
	}

	public void onMessage(String message) {

	}

	public <T> void onReady(T sender) {

	}

	public <T> void onFinished(T sender) {

	}

	public <T> void onLoaded(T sender) {

	}

	public <T> void onClosed(T sender) {

	}

	public <T> void onClicked(T sender) {

	}

}
