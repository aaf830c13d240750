// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

/** An Android view placed in the scene, with its alignment to the node. */
public class ViewRenderable extends Renderable {

    public enum HorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum VerticalAlignment { BOTTOM, CENTER, TOP }

    private final View view;
    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
    private VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;

    ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(VerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    /** A renderable of its own with the same view, alignments and shadow flags. */
    public ViewRenderable makeCopy() {
        ViewRenderable copy = new ViewRenderable(view);
        copy.horizontalAlignment = horizontalAlignment;
        copy.verticalAlignment = verticalAlignment;
        copy.copyFlagsFrom(this);
        return copy;
    }

    public static final class Builder {
        private Context context;
        private int layoutResId;

        Builder() {
        }

        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            return this;
        }

        /** Inflates the layout now; the future fails if there is no view or it cannot be inflated. */
        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> result = new CompletableFuture<>();
            if (context == null) {
                result.completeExceptionally(new IllegalStateException("No view was set"));
                return result;
            }
            try {
                View view = LayoutInflater.from(context).inflate(layoutResId, null);
                result.complete(new ViewRenderable(view));
            } catch (RuntimeException e) {
                result.completeExceptionally(e);
            }
            return result;
        }
    }
}
