// Stand-in for FaceUnity's animoji data factory contract, written from the app's calls.
package com.faceunity.nama.infe;

import com.faceunity.nama.entity.AnimojiBean;

import java.util.List;

public abstract class AbstractAnimojiDataFactory {
    public abstract List<AnimojiBean> getAnimojis();

    public abstract int getCurrentAnimojiIndex();

    public abstract void setCurrentAnimojiIndex(int index);

    public abstract void onAnimojiSelected(AnimojiBean bean);
}
