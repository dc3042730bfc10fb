/*
 * Keeps a view's background tint in step with three sources: a tint taken from a background
 * resource (internalTint), an explicitly set list and mode (backgroundTint), and a tint list or
 * mode the view itself reports through t1.q_2. Every setter stores its part and then calls
 * applyBackgroundTint, which picks one record and passes it, with the background and the drawable
 * state, to n.t_2.d. A second constructor reuses the same fields for route matching against a
 * lazily obtained graph. Each method casts the shared fields to the types one constructor stores,
 * so the tint methods need the View constructor and matchRoute needs the destination one.
 */
package app.wallet.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class BackgroundTintHelper {

    /**
     * A View on the tint path or a NavDestination on the route path, depending on the constructor.
     */
    public final Object view;

    public final Object tintCache;

    /**
     * -1 means no background resource is recorded, and reset() puts it back to -1; the destination
     * constructor leaves it at 0.
     */
    public int resourceId;

    /**
     * Filled only by setBackgroundTintList and setBackgroundTintMode and created on first use, so
     * null means neither has been called.
     */
    public Object backgroundTint;

    /**
     * On the tint path this holds a scratch record reused by applyBackgroundTint; matchRoute reads
     * it as a kotlin.Lazy and returns null while it is null.
     */
    public Object graphFlow;

    /**
     * A record built from the resource tint on the tint path; the destination constructor stores a
     * LinkedHashMap here instead, which matchRoute passes to graph.d.
     */
    public Object internalTint;

    public BackgroundTintHelper(View view) {
        this.resourceId = -1;
        this.view = view;
        this.tintCache = n.t_2.a();
    }

    /**
     * Does nothing without a background. The order of choice is: the view's own tint, looked at
     * only when a resource tint exists, then the explicit record, then the resource tint. Example:
     * a resource tint is set, the view reports nothing and no setter has been called; the scratch
     * record gets neither flag, backgroundTint is null, so internalTint is passed on.
     */
    public void applyBackgroundTint() {
        View view = (View) this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.internalTint != null) {
                if (this.graphFlow == null) {
                    this.graphFlow = new m4.g_2(0);
                }
                // The scratch record is cleared on every pass so that flags from an earlier call
                // cannot carry into this one.
                m4.g_2 tintInfo = (m4.g_2) this.graphFlow;
                tintInfo.c = null;
                tintInfo.b = false;
                tintInfo.d = null;
                tintInfo.a = false;
                WeakHashMap weakHashMap = t1.w_2.a;
                ColorStateList tintList = t1.q_2.c(view);
                if (tintList != null) {
                    tintInfo.b = true;
                    tintInfo.c = tintList;
                }
                PorterDuff.Mode tintMode = t1.q_2.d(view);
                if (tintMode != null) {
                    tintInfo.a = true;
                    tintInfo.d = tintMode;
                }
                // If either flag is set, the scratch record wins over both stored records; with
                // neither set, control falls through.
                if (tintInfo.b || tintInfo.a) {
                    n.t_2.d(background, tintInfo, view.getDrawableState());
                    return;
                }
            }
            // Once it exists, the explicit record takes precedence over the resource tint, even
            // when its list was set to null.
            m4.g_2 tintInfo2 = (m4.g_2) this.backgroundTint;
            if (tintInfo2 != null) {
                n.t_2.d(background, tintInfo2, view.getDrawableState());
            } else {
                m4.g_2 tintInfo3 = (m4.g_2) this.internalTint;
                if (tintInfo3 != null) {
                    n.t_2.d(background, tintInfo3, view.getDrawableState());
                }
            }
        }
    }

    /**
     * Reports only the explicit record and never the resource tint; the result is null until a
     * setter has run.
     */
    public ColorStateList getSupportBackgroundTintList() {
        m4.g_2 tintInfo = (m4.g_2) this.backgroundTint;
        if (tintInfo != null) {
            return (ColorStateList) tintInfo.c;
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        m4.g_2 tintInfo = (m4.g_2) this.backgroundTint;
        if (tintInfo != null) {
            return (PorterDuff.Mode) tintInfo.d;
        }
        return null;
    }

    /**
     * Attribute index 0 is a resource id resolved to a tint list, index 1 is handed to t1.q_2.e,
     * and index 2 is an int converted by n.Z_2.b with -1 as the default.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        q2.m_2 attributes = q2.m_2.M(((View) this.view).getContext(), attributeSet, i.a_2.z, defStyleAttr);
        View view = (View) this.view;
        t1.w_2.c(view, view.getContext(), i.a_2.z, attributeSet, (TypedArray) attributes.c, defStyleAttr);
        try {
            TypedArray typedArray = (TypedArray) attributes.c;
            if (typedArray.hasValue(0)) {
                this.resourceId = typedArray.getResourceId(0, -1);
                n.t_2 colorCache = (n.t_2) this.tintCache;
                Context context = view.getContext();
                int resId = this.resourceId;
                ColorStateList tintList;
                synchronized (colorCache) {
                    tintList = colorCache.a.f(context, resId);
                }
                // A resource with no tint list leaves any earlier internal tint in place.
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                t1.q_2.e(view, attributes.x(1));
            }
            if (typedArray.hasValue(2)) {
                t1.q_2.f(view, n.Z_2.b(typedArray.getInt(2, -1), null));
            }
        } finally {
            // T() runs on the wrapper even when reading an attribute throws.
            attributes.T();
        }
    }

    /**
     * Returns null when there is no lazy holder, the graph is null, or the graph finds no
     * arguments for the route. The route is turned into a URI string by w0.c_2.n, parsed, and
     * matched by graph.d using the map in internalTint.
     */
    public N1.r_2 matchRoute(String route) {
        K3.k_2.e(route, "route");
        kotlin.Lazy lazyGraph = (kotlin.Lazy) this.graphFlow;
        if (lazyGraph == null) {
            return null;
        }
        N1.q_2 graph = (N1.q_2) lazyGraph.getValue();
        if (graph == null) {
            return null;
        }
        int i = app.navigation.NavDestination.e;
        String uriString = w0.c_2.n(route);
        K3.k_2.e(uriString, "uriString");
        Uri uri = Uri.parse(uriString);
        K3.k_2.d(uri, "parse(...)");
        Bundle arguments = graph.d(uri, (LinkedHashMap) this.internalTint);
        if (arguments == null) {
            return null;
        }
        // Carries the destination, the matched arguments, graph.l, graph.b for the same URI, and
        // false.
        return new N1.r_2((app.navigation.NavDestination) this.view, arguments, graph.l, graph.b(uri), false);
    }

    public void reset() {
        this.resourceId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    /**
     * When the cache is null the lookup is skipped and the tint becomes null, which drops the
     * internal tint.
     */
    public void setBackgroundResourceInternal(int i) {
        this.resourceId = i;
        n.t_2 colorCache = (n.t_2) this.tintCache;
        ColorStateList tintList;
        if (colorCache != null) {
            Context context = ((View) this.view).getContext();
            synchronized (colorCache) {
                tintList = colorCache.a.f(context, i);
            }
        } else {
            tintList = null;
        }
        setInternalBackgroundTint(tintList);
        applyBackgroundTint();
    }

    /**
     * A non-null list reuses or creates the record and sets only its list and flag, leaving any
     * mode untouched; null discards the record entirely.
     */
    public void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalTint == null) {
                this.internalTint = new m4.g_2(0);
            }
            m4.g_2 tintInfo = (m4.g_2) this.internalTint;
            tintInfo.c = colorStateList;
            tintInfo.b = true;
        } else {
            this.internalTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * The flag is set even for a null list, so an explicit null still hides the resource tint in
     * applyBackgroundTint.
     */
    public void setBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new m4.g_2(0);
        }
        m4.g_2 tintInfo = (m4.g_2) this.backgroundTint;
        tintInfo.c = colorStateList;
        tintInfo.b = true;
        applyBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new m4.g_2(0);
        }
        m4.g_2 tintInfo = (m4.g_2) this.backgroundTint;
        tintInfo.d = mode;
        tintInfo.a = true;
        applyBackgroundTint();
    }

    /**
     * graphFlow stays null here, so matchRoute returns null until a Lazy is stored in it.
     */
    public BackgroundTintHelper(app.navigation.NavDestination navDestination) {
        K3.k_2.e(navDestination, "destination");
        this.view = navDestination;
        this.tintCache = new ArrayList();
        this.internalTint = new LinkedHashMap();
    }
}
