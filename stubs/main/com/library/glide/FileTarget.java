// FileTarget of the image-preview library: the Glide target of a downloadOnly request whose file its request listener takes.
package com.library.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class FileTarget extends CustomTarget<File> {
    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {}

    @Override
    public void onLoadCleared(Drawable placeholder) {}
}
