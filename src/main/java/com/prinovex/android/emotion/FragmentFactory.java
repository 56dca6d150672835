package com.prinovex.android.emotion;

import android.support.v4.app.Fragment;

/**
 * Makes the emoji panel's pages: a fresh page per call, as each comment dialog adds its own.
 */
public class FragmentFactory {

    private static final FragmentFactory INSTANCE = new FragmentFactory();

    public static FragmentFactory getSingleFactoryInstance() {
        return INSTANCE;
    }

    /**
     * The page of the emoji set type (EmotionUtils.EMOTION_CLASSIC_TYPE), or null for an unknown type.
     */
    public Fragment getFragment(int type) {
        if (type == EmotionUtils.EMOTION_CLASSIC_TYPE) {
            return EmotiomComplateFragment.newInstance(type);
        }
        return null;
    }
}
