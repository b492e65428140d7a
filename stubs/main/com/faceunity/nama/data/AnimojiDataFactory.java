// Stand-in for FaceUnity's animoji data factory (no animoji bundles here), written from the app's
// calls: it lists a "none" item and a few animojis without icons, and keeps the choice.
package com.faceunity.nama.data;

import com.faceunity.nama.entity.AnimojiBean;
import com.faceunity.nama.infe.AbstractAnimojiDataFactory;

import java.util.Arrays;
import java.util.List;

public class AnimojiDataFactory extends AbstractAnimojiDataFactory {
    private final List<AnimojiBean> animojis = Arrays.asList(new AnimojiBean("none", 0),
            new AnimojiBean("cat", 0), new AnimojiBean("dog", 0), new AnimojiBean("bear", 0));
    private int currentIndex;
    private AnimojiBean selected;

    public AnimojiDataFactory(int animojiIndex, int filterIndex) {
        currentIndex = animojiIndex;
    }

    @Override
    public List<AnimojiBean> getAnimojis() {
        return animojis;
    }

    @Override
    public int getCurrentAnimojiIndex() {
        return currentIndex;
    }

    @Override
    public void setCurrentAnimojiIndex(int index) {
        currentIndex = index;
    }

    @Override
    public void onAnimojiSelected(AnimojiBean bean) {
        selected = bean;
    }

    public void bindCurrentRenderer() {
    }

    public void releaseAIProcessor() {
        selected = null;
    }
}
