// Stands in for Glide's BaseRequestOptions: the size and the center crop asked of a load.
package com.bumptech.glide.request;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected int overrideWidth;
    protected int overrideHeight;
    protected boolean centerCrop;

    /** Decodes and crops to this size rather than the view's. */
    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    /** Scales the image to fill the size, and trims what overflows. */
    public T centerCrop() {
        centerCrop = true;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
