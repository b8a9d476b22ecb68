package com.unionsy.sdk.offers;

/** Stand-in for the offer wall's listener: told of each change of points, or why one failed. */
public interface OnPointsChangeListener{
	void onPointsChange(int deltaPoints, int remainPoints);

	void onFail(int reason);
}
