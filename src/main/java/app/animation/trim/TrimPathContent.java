/*
 * Describes a trim-path shape item as data: animated start, end and offset values plus a name,
 * index and hidden flag, all public final and set only by the constructor. toContent turns the
 * description into a runtime TrimPathEffect bound to one layer.
 */
package app.animation.trim;

import app.animation.BuyPriceLessAction;
import app.animation.Composition;
import app.animation.content.Content;
import app.animation.content.TrimPathEffect;
import app.animation.layer.Layer;
import app.values.AnimatedValue;

public final class TrimPathContent implements ContentModel {
    public final String name;
    public final int index;
    public final AnimatedValue start;
    public final AnimatedValue end;
    public final AnimatedValue offset;
    public final boolean hidden;

    /**
     * The text names only the three animated values; name, index and hidden are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.a_2.b("Trim Path: {start: ");
        builder.append(this.start);
        builder.append(", end: ");
        builder.append(this.end);
        builder.append(", offset: ");
        builder.append(this.offset);
        builder.append("}");
        return builder.toString();
    }

    public TrimPathContent(String name, int index, AnimatedValue start, AnimatedValue end, AnimatedValue offset, boolean hidden) {
        this.name = name;
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    /**
     * Ignores the action and composition; each call builds a new TrimPathEffect holding this
     * model.
     */
    @Override
    public final Content toContent(BuyPriceLessAction action, Composition composition, Layer layer) {
        return new TrimPathEffect(layer, this);
    }
}
