/*
 * Every public block here forwards to a handful of private builders (card, notice, row, header,
 * sheetHeader, icon, button, chip, itemRow, steps, field, dialog, iconButton), which draw their
 * pieces through the composer. Most builders open a replace group with their own key and place a
 * surface whose body comes from body(). Inside it they draw texts, icons, buttons and slots. A
 * null piece still opens its own group, so the group structure keeps the same shape whether or not
 * the piece is present. Enabled flags pass through or(), which reads the caller's default mask.
 * copyText, shareText and openLink stand apart: they work on the Android clipboard and activity
 * intents, not on the composer.
 */
package app.melredex;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's shared building blocks: cards, rows, headers, buttons, chips, text fields and dialogs. Several names stand
 * for one block (the screens call them by the name they read best under); the arguments keep the Kotlin order
 * (..., composer, changed flags, default mask), and a bit set in the default mask means "use the default".
 */
public class ComposeComponentsKt {
    /** Insets the shell provides around the screen content (status bar above, navigation bar below). */
    public static final T.A_2 LocalTopInset = new T.A_2(() -> new b1.f_2(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Its default factory builds a value from 0, so content with no provider above it gets no
     * bottom inset. Under the structural equality policy, providing a value equal to the current
     * one counts as no change.
     */
    public static final T.A_2 LocalBottomInset = new T.A_2(() -> new b1.f_2(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** Gaps the list screens provide to their rows, and the card's local (held for the glass layer). */
    public static final T.A_2 localSpacing = new T.A_2(() -> new b1.f_2(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Defaults to a value built from 0, like the outer spacing, so rows outside a list screen get
     * no inner gap.
     */
    public static final T.A_2 localInnerSpacing = new T.A_2(() -> new b1.f_2(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Unlike the other locals, its default is null, so a reader must handle the case where no card
     * value was provided.
     */
    public static final T.A_2 cardLocal = new T.A_2(() -> null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * A plain float constant, fixed when the class loads and not provided through the composition
     * like the locals above.
     */
    public static final float compactWidth = 72.0F;
    public static final float buttonMinHeight = 40.0F;

    /** The other names the screens know these blocks by (Controls, Components, CommonWidgets...) extend this class. */
    protected ComposeComponentsKt() {}

    // ---- the pieces every block is made of: library Text, Button, Icon, Surface, BasicTextField ----

    private static void text(Composer c, Object text) {
        // The two keys keep the drawn case and the empty case in separate groups, so a text that
        // turns null and back replaces its group instead of reusing the other case's slots. A null
        // text draws nothing.
        c.startReplaceGroup(text == null ? 0x7101 : 0x7102);
        // Any object is drawn by its toString(), so numbers and builders show as text. Only the
        // string and the composer vary between calls; every other argument is the same each time.
        if (text != null) P.p1_2.b(text.toString(), null, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        c.endReplaceGroup();
    }

    /**
     * Draws each line in argument order, one text group per line. A null line still takes its
     * empty group, so the positions of later lines do not shift.
     */
    private static void texts(Composer c, Object... lines) {
        for (Object line : lines) text(c, line);
    }

    /** Button(onClick, modifier, enabled) { Text(label) }; no button without a click. */
    private static void button(Composer c, Object label, Object onClick, Object modifier, boolean enabled) {
        // With no onClick there is no button at all, not even a disabled one: only an empty group
        // under its own key, and the label and enabled state are dropped.
        c.startReplaceGroup(onClick == null ? 0x7103 : 0x7104);
        // The content lambda receives its own composer as its second argument and draws the label
        // with it; the outer composer is not used inside.
        if (onClick != null) P.S0_2.e(onClick, modifier, enabled, null, null, null, null, null, null, (Function3<Object, Object, Object, Object>) (scope, cc, changed) -> {
            text((Composer) cc, label);
            return kotlin.Unit.INSTANCE;
        }, c, 0, 0);
        c.endReplaceGroup();
    }

    private static void icon(Composer c, Object res, Object description, Object modifier, long tint) {
        // A null resource draws nothing. An int passed as res is boxed and so is never null, which
        // is why notice() turns an icon of 0 into null before calling.
        c.startReplaceGroup(res == null ? 0x7105 : 0x7106);
        // The description, when present, is passed as its string form; the tint is passed
        // unchanged, 0 included.
        if (res != null) P.E_2.a(res, description == null ? null : description.toString(), modifier, tint, c, 0);
        c.endReplaceGroup();
    }

    /** Surface(modifier) { body }: the node that holds a block's pieces together. */
    private static void surface(Composer c, Object modifier, Function2<Object, Object, Object> body) {
        // Every argument except modifier, body and the composer is a fixed value, so each block's
        // look comes from these values, whatever style arguments its caller passed.
        P.h1_2.a(modifier, null, 0L, 0L, 0.0F, 0.0F, null, body, c, 0, 6);
    }

    /**
     * Adapts a Java Consumer to the two-argument content lambda the surface takes. The first
     * argument is cast to the composer, the changed flags are not read, and Unit is returned.
     */
    private static Function2<Object, Object, Object> body(java.util.function.Consumer<Composer> parts) {
        return (cc, changed) -> {
            parts.accept((Composer) cc);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A null onClick leaves the modifier as it was, null included, so the block is not made
     * clickable. Otherwise the modifier is extended with the enabled flag and the handler.
     */
    private static Object clickable(Object modifier, Object onClick, boolean enabled) {
        return onClick == null ? modifier : androidx.compose.foundation.a_2.e(modifier, enabled, null, null, onClick, 0);
    }

    /**
     * A content slot the caller passes: `Scope.() -> Unit` (column, card, dialog bodies) or `() -> Unit`. A composable
     * lambda's block tells which; a block that is both (one class for several lambdas) takes the slot's usual form.
     */
    private static void slot(Composer c, Object content, boolean scoped) {
        // A null slot still opens its own group, keyed apart from the filled case, so the block's
        // later pieces keep their positions.
        c.startReplaceGroup(content == null ? 0x7107 : 0x7108);
        if (content != null) {
            // For a composable lambda, the arity is read from the block inside it; any other
            // content is tested as it is.
            Object block = blockOf(content);
            // Worked cases: a block that is only a Function3 gets the scope even when scoped is
            // false. One that is both Function2 and Function3 gets it only when scoped is true.
            // One that is only a Function2, or neither, gets null.
            boolean withScope = block instanceof Function3 && (scoped || !(block instanceof Function2));
            // The scope argument is null in the unscoped form, so content written as () -> Unit is
            // handed no receiver.
            uistub.Fn.content(content, withScope ? uistub.Ui.scope() : null, c);
        }
        c.endReplaceGroup();
    }

    private static Object blockOf(Object content) {
        // Anything that is not a composable lambda is returned unchanged.
        if (!(content instanceof composable.ComposableLambda)) return content;
        try {
            // Both lookups use getDeclaredField with setAccessible, so they reach non-public
            // fields, but only fields declared on those exact classes, not inherited ones.
            java.lang.reflect.Field adapter = composable.ComposableLambda.class.getDeclaredField("adapter");
            adapter.setAccessible(true);
            Object a = adapter.get(content);
            // The block field is looked up on the adapter's runtime class, so the adapter's
            // concrete type decides whether the field is found.
            java.lang.reflect.Field block = a.getClass().getDeclaredField("block");
            block.setAccessible(true);
            return block.get(a);
        } catch (ReflectiveOperationException e) {
            // When either field is missing or cannot be read, the lambda itself is returned, and
            // slot() then judges the arity from the wrapper.
            return content;
        }
    }

    private static boolean or(boolean value, int defaults, int bit, boolean fallback) {
        // Bit n of the default mask stands for parameter n; a set bit means the caller left that
        // parameter out, so fallback wins. Example: for a button (enabled at bit 3), defaults 8
        // with enabled false gives true, while defaults 0 keeps false.
        return (defaults & (1 << bit)) != 0 ? fallback : value;
    }

    // ---- cards and columns ----

    private static void card(Composer c, Object modifier, Object content) {
        // One fixed key serves every card form, so changing which form a call site uses keeps the
        // same group. The content is drawn as a scoped slot, matching column and card bodies.
        c.startReplaceGroup(0x7201);
        surface(c, modifier, body(cc -> slot(cc, content, true)));
        c.endReplaceGroup();
    }

    /**
     * A null content still draws the surface, with only the slot's empty group inside it.
     */
    public static void ContentCard(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * Draws the same as ContentCard: the content goes through the scoped slot, so a block that is
     * both Function2 and Function3 receives the scope.
     */
    public static void SurfaceCard(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * The modifier reaches the surface as given, so sizing and padding come from the caller's
     * modifier.
     */
    public static void SectionCard(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * Every card form shares one builder, so a change to card() changes all of them at once,
     * including the column and screen forms below.
     */
    public static void Card(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * Content written as a plain () -> Unit block is still accepted; even with scoped true, it
     * receives a scope only when its block is a Function3.
     */
    public static void InfoCard(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * Draws the content once inside the card's surface, with no list of its own.
     */
    public static void lazyContent(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    public static void ContentCore(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * Nesting cards nests surfaces: each call adds its own group and surface around the inner
     * content.
     */
    public static void CardContainer(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /** A section headed by its content block (the mnemonic generate section's header card). */
    public static void SectionHeader(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        // This form, with padding and shape, draws a card. The title-and-subtitle form and the
        // close-button form of the same name come further down and are picked by argument types.
        card(composer, modifier, content);
    }

    /** A short text link beside a title (the "说明" help link): a text button. */
    public static void HelpLink(Object label, Object onClick, Composer composer, int changed) {
        // Enabled is fixed at true and no modifier is passed; a null onClick leaves no link at
        // all.
        button(composer, label, onClick, null, true);
    }

    /** A page column (scrolling or not): the content in order. */
    public static void ContentCard(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        // This form is told apart from the card form by its boolean second argument. Both end in
        // card(), so a page column draws as a surface around its content.
        card(composer, modifier, content);
    }

    /**
     * The content is placed directly in the surface, with the caller's modifier as the only layout
     * input.
     */
    public static void ScrollableColumn(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * No composition local of this class is read here; the surface gets only the modifier and the
     * content.
     */
    public static void ScreenScaffold(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * Same arguments and the same result as ContentCard's page-column form.
     */
    public static void contentCard(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    public static void PageColumn(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    public static void ScreenSection(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /** Modifiers for page layout: insets, padding, scrolling and animation lay out only; the modifier stays. */
    private static f0.r_2 page(Object modifier) {
        // A modifier already of the returned type comes back as the same object; anything else,
        // null included, goes through Mods.with, so the return type holds for any input.
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }

    /**
     * The composer and changed flags are taken but not passed on; the result depends only on the
     * modifier.
     */
    public static f0.r_2 withSystemBarInsets(Object modifier, Composer composer, int changed) {
        return page(modifier);
    }

    public static f0.r_2 pageContentModifier(Object modifier, Composer composer, int changed) {
        return page(modifier);
    }

    public static f0.r_2 scrollModifier(Object modifier, Composer composer, int changed) {
        return page(modifier);
    }

    public static f0.r_2 pagePadding(Object modifier, Composer composer, int changed) {
        return page(modifier);
    }

    public static f0.r_2 screenModifier(Object modifier, Composer composer, int changed) {
        return page(modifier);
    }

    public static f0.r_2 pageModifier(Object modifier, Composer composer, int changed) {
        return page(modifier);
    }

    /**
     * No animation state is kept, so calling this on each recomposition gives back a value built
     * the same way from the same modifier.
     */
    public static f0.r_2 enterAnimation(Object modifier, Composer composer, int changed) {
        return page(modifier);
    }

    // ---- notices: icon, title, message and an action button ----

    private static void notice(Composer c, int icon, Object title, Object message, Object action, Object onAction, long tint, boolean enabled) {
        // The pieces are drawn in a fixed order inside one surface: icon, title, message, then the
        // action button.
        c.startReplaceGroup(0x7301);
        surface(c, null, body(cc -> {
            // An icon of 0 becomes null, so 0 means no icon; any other id is boxed and drawn with
            // the given tint.
            icon(cc, icon == 0 ? null : icon, null, null, tint);
            texts(cc, title, message);
            // The action button needs both a label and a handler. With no label the handler is
            // dropped, and with no handler button() draws nothing.
            button(cc, action, action == null ? null : onAction, null, enabled);
        }));
        c.endReplaceGroup();
    }

    /**
     * Bit 10 of the default mask is the enabled parameter, the eleventh one. With defaults 1024
     * the action is enabled whatever enabled holds.
     */
    public static void ListItem(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    /**
     * Draws the same notice as ListItem; an error card differs from an empty state only by the
     * icon, texts and tint its caller passes.
     */
    public static void ErrorCard(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    /**
     * With a null title and message, the banner shows only its icon and button, and each missing
     * text leaves an empty group.
     */
    public static void ErrorBanner(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    /**
     * An empty state with no action label draws no button, even when onAction is set.
     */
    public static void EmptyStateCard(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    /**
     * This int-icon form draws a notice. The form taking an Object icon and a trailing slot is the
     * clickable row further down.
     */
    public static void EmptyState(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    /**
     * Enabled acts only on the action button; the icon and texts draw the same either way.
     */
    public static void emptyState(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    /**
     * The tint goes only to the icon; the title and message use the text defaults.
     */
    public static void messageState(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    /**
     * Example: defaults 0 with enabled false gives a disabled action button, while defaults 1024
     * with enabled false gives an enabled one.
     */
    public static void messageCard(int icon, Object title, Object message, Object action, Object onAction, long tint, long background, float elevation, Object style, boolean compact, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        notice(composer, icon, title, message, action, onAction, tint, or(enabled, defaults, 10, true));
    }

    // ---- rows: label and value (and a unit) ----

    private static void row(Composer c, Object modifier, Object... parts) {
        // The parts are drawn as plain texts in the order given, inside one surface under the row
        // key; a null value still leaves its empty text group.
        c.startReplaceGroup(0x7401);
        surface(c, modifier, body(cc -> texts(cc, parts)));
        c.endReplaceGroup();
    }

    /**
     * Draws the label, then the value, inside a surface with no modifier.
     */
    public static void infoRow(Object label, Object value, boolean emphasized, Composer composer, int changed, int defaults) {
        row(composer, null, label, value);
    }

    /**
     * A value that is not a string is shown by its toString(), so a number passed here shows in
     * its default decimal form.
     */
    public static void InfoRow(Object label, Object value, boolean emphasized, Composer composer, int changed, int defaults) {
        row(composer, null, label, value);
    }

    /**
     * Picked over the longer form when no modifier, style or colour is passed; it draws the same
     * two texts.
     */
    public static void KeyValueRow(Object label, Object value, boolean emphasized, Composer composer, int changed, int defaults) {
        row(composer, null, label, value);
    }

    /**
     * The long form passes its modifier to the row's surface; the short forms pass null.
     */
    public static void KeyValueRow(Object label, Object value, Object modifier, Object style, long color, boolean emphasized, boolean copyable, Composer composer, int changed, int defaults) {
        row(composer, modifier, label, value);
    }

    public static void InfoRow(Object label, Object value, Object modifier, Object style, long color, boolean emphasized, boolean copyable, Composer composer, int changed, int defaults) {
        row(composer, modifier, label, value);
    }

    /**
     * The title is drawn first and the subtitle second, both with the same text defaults.
     */
    public static void TitleSubtitle(Object label, Object value, Object modifier, Object style, long color, boolean emphasized, boolean copyable, Composer composer, int changed, int defaults) {
        row(composer, modifier, label, value);
    }

    /**
     * Three parts are drawn in order: label, amount and unit. A null unit leaves only an empty
     * group after the amount.
     */
    public static void AmountRow(Object label, Object amount, Object unit, boolean emphasized, Composer composer, int changed) {
        row(composer, null, label, amount, unit);
    }

    public static void AmountFooter(Object label, Object amount, Object unit, boolean emphasized, Composer composer, int changed) {
        row(composer, null, label, amount, unit);
    }

    public static void amountRow(Object label, Object amount, Object unit, boolean emphasized, Composer composer, int changed) {
        row(composer, null, label, amount, unit);
    }

    /**
     * An amount passed as a BigInteger or BigDecimal is shown through toString(), with no grouping
     * or rounding added here.
     */
    public static void QuotaRow(Object label, Object amount, Object unit, boolean emphasized, Composer composer, int changed) {
        row(composer, null, label, amount, unit);
    }

    public static void amountRowOptional(Object label, Object amount, Object unit, boolean emphasized, Composer composer, int changed, int defaults) {
        row(composer, null, label, amount, unit);
    }

    public static void WeightedAmountRow(Object label, Object amount, Object unit, boolean emphasized, Composer composer, int changed, int defaults) {
        row(composer, null, label, amount, unit);
    }

    public static void QuotaRowCompact(Object label, Object amount, Object unit, boolean emphasized, Composer composer, int changed, int defaults) {
        row(composer, null, label, amount, unit);
    }

    /** Small coloured labels: the text is what shows. */
    public static void Tag(Object text, long color, long background, Composer composer, int changed, int defaults) {
        // A tag is a row with a single part, so it sits in its own surface like a full row.
        row(composer, null, text);
    }

    public static void badge(Object text, long color, long background, Composer composer, int changed, int defaults) {
        row(composer, null, text);
    }

    public static void Badge(Object text, long color, long background, Composer composer, int changed, int defaults) {
        row(composer, null, text);
    }

    public static void StatusChip(Object text, long color, long background, Composer composer, int changed, int defaults) {
        row(composer, null, text);
    }

    public static void CaptionText(Object text, long color, long background, Composer composer, int changed, int defaults) {
        row(composer, null, text);
    }

    /**
     * The text is the only piece drawn; a null text leaves an empty surface.
     */
    public static void statusSeal(Object text, Object tone, boolean filled, Composer composer, int changed, int defaults) {
        row(composer, null, text);
    }

    public static void StatusBadge(Object text, Object tone, boolean filled, Composer composer, int changed, int defaults) {
        row(composer, null, text);
    }

    // ---- headers: a title, a subtitle and trailing content, or a title with a close button ----

    private static void header(Composer c, Object title, Object modifier, Object subtitle, Object trailing) {
        // Draws the title, then the subtitle, then the trailing slot, all in one surface keyed
        // apart from rows and cards.
        c.startReplaceGroup(0x7501);
        surface(c, modifier, body(cc -> {
            // The subtitle is drawn only when it is a CharSequence. A composable lambda or any
            // other object passed there is left out, not shown by its toString().
            texts(cc, title, subtitle instanceof CharSequence ? subtitle : null);
            // Trailing content is drawn unscoped, so a block that is both Function2 and Function3
            // gets no scope here.
            slot(cc, trailing, false);
        }));
        c.endReplaceGroup();
    }

    /**
     * Picked over the card form by its argument types: title first, then modifier, subtitle,
     * colour and trailing content.
     */
    public static void SectionHeader(Object title, Object modifier, Object subtitle, long color, Object trailing, Composer composer, int changed, int defaults) {
        header(composer, title, modifier, subtitle, trailing);
    }

    /**
     * Draws a header, not a clickable row: there is no onClick, and any control goes in the
     * trailing content.
     */
    public static void DetailRow(Object title, Object modifier, Object subtitle, long color, Object trailing, Composer composer, int changed, int defaults) {
        header(composer, title, modifier, subtitle, trailing);
    }

    /**
     * With a String subtitle the header shows two lines; with a null one it shows only the title.
     */
    public static void SectionTitle(Object title, Object modifier, Object subtitle, long color, Object trailing, Composer composer, int changed, int defaults) {
        header(composer, title, modifier, subtitle, trailing);
    }

    public static void sectionTitle(Object title, Object modifier, Object subtitle, long color, Object trailing, Composer composer, int changed, int defaults) {
        header(composer, title, modifier, subtitle, trailing);
    }

    public static void TitledSection(Object title, Object modifier, Object subtitle, long color, Object trailing, Composer composer, int changed, int defaults) {
        header(composer, title, modifier, subtitle, trailing);
    }

    public static void sectionLabel(Object title, Object modifier, Object subtitle, long color, Object trailing, Composer composer, int changed, int defaults) {
        header(composer, title, modifier, subtitle, trailing);
    }

    private static void sheetHeader(Composer c, Object title, Object onClose, boolean enabled) {
        // The title comes first, then the close button, in the same surface. The inner group
        // around the button is keyed on whether a close handler is present.
        c.startReplaceGroup(0x7502);
        surface(c, null, body(cc -> {
            text(cc, title);
            cc.startReplaceGroup(onClose == null ? 0x7503 : 0x7504);
            // the close button shows an icon: its description is what a person (or a test) finds
            if (onClose != null) P.S0_2.e(onClose, null, enabled, null, null, null, null, null, null, (Function3<Object, Object, Object, Object>) (scope, c2, ch) -> {
                // The resource id is fixed and the tint is 0, whatever colour the caller passed to
                // the header.
                icon((Composer) c2, 2131230822, app.support.ComposeHelpers.localizeText("关闭"), null, 0L);
                return kotlin.Unit.INSTANCE;
            }, cc, 0, 0);
            cc.endReplaceGroup();
        }));
        c.endReplaceGroup();
    }

    /**
     * The public flag means disabled and the builder takes enabled, hence the negation: disabled
     * false gives a working close button.
     */
    public static void SectionHeader(Object title, Object onClose, boolean disabled, long color, Object font, Object style, Composer composer, int changed, int defaults) {
        sheetHeader(composer, title, onClose, !disabled);
    }

    /**
     * With a null onClose the header is only its title, and the disabled flag has nothing to act
     * on.
     */
    public static void SheetHeader(Object title, Object onClose, boolean disabled, long color, Object font, Object style, Composer composer, int changed, int defaults) {
        sheetHeader(composer, title, onClose, !disabled);
    }

    public static void sheetTitle(Object title, Object onClose, boolean disabled, long color, Object font, Object style, Composer composer, int changed, int defaults) {
        sheetHeader(composer, title, onClose, !disabled);
    }

    // ---- icons ----

    public static void IconImage(int res, Object description, Object modifier, long tint, float size, Composer composer, int changed, int defaults) {
        // The int resource is boxed, so every call draws an icon; unlike notice(), this form does
        // not turn 0 into no icon.
        icon(composer, res, description, modifier, tint);
    }

    /** The same icon with its tint passed as a boxed color. */
    public static void IconImage(int res, Object description, Object modifier, Object tint, float size, Composer composer, int changed, int defaults) {
        // A tint that is a Long is unboxed; any other object, null included, gives tint 0.
        icon(composer, res, description, modifier, tint instanceof Long ? (Long) tint : 0L);
    }

    /**
     * A public method with the same name as the private builder, told apart by taking the composer
     * near the end of its parameter list.
     */
    public static void icon(int res, Object description, Object modifier, long tint, float size, Composer composer, int changed, int defaults) {
        icon(composer, res, description, modifier, tint);
    }

    public static void AppIcon(int res, Object description, Object modifier, long tint, float size, Composer composer, int changed, int defaults) {
        icon(composer, res, description, modifier, tint);
    }

    public static void Icon(int res, Object description, Object modifier, long tint, float size, Composer composer, int changed, int defaults) {
        icon(composer, res, description, modifier, tint);
    }

    /**
     * Draws a bare icon, with no surface or background behind it.
     */
    public static void IconBadge(int res, long tint, long background, Object modifier, Object description, float size, boolean filled, Composer composer, int changed, int defaults) {
        icon(composer, res, description, modifier, tint);
    }

    public static void iconBadge(int res, long tint, long background, Object modifier, Object description, float size, boolean filled, Composer composer, int changed, int defaults) {
        icon(composer, res, description, modifier, tint);
    }

    /**
     * Takes res as an Object, so a null resource draws nothing. The symbol becomes the
     * description, and the tint is 0.
     */
    public static void TokenIcon(Object res, Object symbol, Object modifier, float size, Composer composer, int changed) {
        icon(composer, res, symbol, modifier, 0L);
    }

    public static void SymbolAvatar(Object res, Object symbol, Object modifier, float size, Composer composer, int changed) {
        icon(composer, res, symbol, modifier, 0L);
    }

    /** The result icon of a finished operation: described by its outcome. */
    public static void ResultIcon(Object result, Composer composer, int changed) {
        // A null result gives no icon; any other result draws one fixed resource, with the
        // result's toString() as the description.
        icon(composer, result == null ? null : 2131230877, result, null, 0L);
    }

    /** The default section of a merged lambda has nothing to show. */
    public static void DefaultSection(int changed, Composer composer) {
        // Opens and closes an empty group, so the caller keeps a consistent group at this
        // position.
        composer.startReplaceGroup(0x7601);
        composer.endReplaceGroup();
    }

    // ---- buttons ----

    /** Filled, outlined and text buttons: (label, onClick, modifier, enabled, color, ...). */
    public static void TextActionButton(Object label, Object onClick, Object modifier, boolean enabled, long color, boolean outlined, Object shape, Object icon, float elevation, Object style, Composer composer, int changed, int defaults) {
        // Bit 3 is enabled, the fourth parameter. Defaults 8 makes the button enabled whatever
        // enabled holds; defaults 0 uses the value passed.
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void SecondaryButton(Object label, Object onClick, Object modifier, boolean enabled, long color, boolean outlined, Object shape, Object icon, float elevation, Object style, Composer composer, int changed, int defaults) {
        // Secondary and primary buttons come from the same button() call; only the label, handler,
        // modifier and enabled state differ between them.
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void secondaryButton(Object label, Object onClick, Object modifier, boolean enabled, long color, boolean outlined, Object shape, Object icon, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void ActionButton(Object label, Object onClick, Object modifier, boolean enabled, long color, boolean outlined, Object shape, Object icon, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void PrimaryButton(Object label, Object onClick, Object modifier, boolean enabled, long color, boolean outlined, Object shape, Object icon, float elevation, Object style, Composer composer, int changed, int defaults) {
        // A null label gives a button with only an empty text group inside; the button itself
        // still draws while onClick is set.
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void ActionButton(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        // This form, with a background colour and an underline flag, differs from the first only
        // in its parameter list; both reach button() the same way, with enabled at bit 3.
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void ActionText(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    /**
     * A link draws as an ordinary button with the label as its content; a browser opens only if
     * the caller's onClick calls openLink.
     */
    public static void LinkButton(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void ActionTextButton(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void SmallButton(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void TextAction(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    /**
     * Clearing is up to onClick; the button only calls it.
     */
    public static void ClearButton(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    /**
     * This form is picked by its destructive flag right after enabled, and it still maps enabled
     * through bit 3.
     */
    public static void PrimaryButton(Object label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, boolean loading, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void primaryButton(Object label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, boolean loading, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void ChipButton(Object label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, boolean loading, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    /**
     * This form draws a single button, not a dialog; the dialog of the same name takes onDismiss
     * first and a content slot.
     */
    public static void ConfirmDialog(Object label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, boolean loading, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void textButton(Object label, Object onClick, Object modifier, boolean enabled, boolean destructive, Object icon, boolean loading, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    // ---- chips: a label that is selected or not, clicked to choose it ----

    private static void chip(Composer c, Object label, boolean selected, Object onClick, Object modifier, boolean enabled) {
        // Unlike most builders, this opens no replace group and no surface of its own. Ui.item
        // gets the kind name, the handler, modifier, enabled and selected flags, and a body that
        // draws the label.
        uistub.Ui.item(c, "Chip", onClick, modifier, enabled, selected, body(cc -> text(cc, label)));
    }

    public static void ChipButton(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        // Enabled is the fifth parameter, so bit 4 rules it: defaults 16 makes the chip enabled
        // whatever enabled holds.
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    public static void IconLabelButton(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        // Draws as a chip showing its label text, with the selected flag going to Ui.item.
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    /**
     * Selection is not toggled here. onClick is called, and the caller must pass the new selected
     * value on the next composition.
     */
    public static void FilterChip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    public static void filterChip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    /**
     * A radio option is also a chip, so keeping only one option selected is the caller's job, not
     * this method's.
     */
    public static void RadioOption(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    public static void SelectChip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    public static void Chip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    public static void SelectableChip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    /**
     * A null onClick is passed to Ui.item as it is; no clickable modifier is added here.
     */
    public static void ToggleChip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    // ---- clickable rows: icon, title, subtitle, trailing content ----

    private static void itemRow(Composer c, Object icon, Object title, Object subtitle, Object onClick, Object trailing) {
        // The clickable modifier is built from null, so with no onClick the surface gets a null
        // modifier and does not respond to taps.
        c.startReplaceGroup(0x7701);
        surface(c, clickable(null, onClick, true), body(cc -> {
            // The icon is an Object: null skips it, and an int id passed by featureRow is drawn
            // boxed.
            icon(cc, icon, null, null, 0L);
            texts(cc, title, subtitle);
            // Trailing content is drawn unscoped after the texts, matching the header's trailing
            // slot.
            slot(cc, trailing, false);
        }));
        c.endReplaceGroup();
    }

    /**
     * The whole row is the click target, and it is always enabled.
     */
    public static void SettingsItem(Object icon, Object title, Object subtitle, Object onClick, Object trailing, Composer composer, int changed, int defaults) {
        itemRow(composer, icon, title, subtitle, onClick, trailing);
    }

    public static void settingsItem(Object icon, Object title, Object subtitle, Object onClick, Object trailing, Composer composer, int changed, int defaults) {
        itemRow(composer, icon, title, subtitle, onClick, trailing);
    }

    /**
     * This form takes an Object icon and trailing content and draws a clickable row; the int-icon
     * form above draws a notice.
     */
    public static void EmptyState(Object icon, Object title, Object subtitle, Object onClick, Object trailing, Composer composer, int changed, int defaults) {
        itemRow(composer, icon, title, subtitle, onClick, trailing);
    }

    public static void PrefRow(Object icon, Object title, Object subtitle, Object onClick, Object trailing, Composer composer, int changed, int defaults) {
        itemRow(composer, icon, title, subtitle, onClick, trailing);
    }

    /** A contact row: name and short address, clicked to pick it (the divider only draws). */
    public static void SettingsEntry(int changed, Object onClick, Composer composer, Object name, Object shortAddress, boolean divider) {
        // The parameter order differs from the other rows: changed comes first, the composer
        // third, then the name and short address.
        itemRow(composer, null, name, shortAddress, onClick, null);
    }

    public static void ActionBox(Object onClick, Object modifier, Object label, Object content, Composer composer, int changed) {
        // Draws the label above the content inside one clickable surface. The caller's modifier is
        // kept and extended, and the content gets the scoped slot.
        composer.startReplaceGroup(0x7702);
        surface(composer, clickable(modifier, onClick, true), body(cc -> {
            text(cc, label);
            slot(cc, content, true);
        }));
        composer.endReplaceGroup();
    }

    // ---- step and option lists: shown while visible, the message and each label ----

    private static void steps(Composer c, boolean visible, Object message, Object actionLabel, Object onAction, Object labels) {
        // A hidden list still opens an empty group under its own key, so showing or hiding it
        // replaces the group at this spot.
        c.startReplaceGroup(visible ? 0x7801 : 0x7802);
        if (visible) surface(c, null, body(cc -> {
            text(cc, message);
            // Labels are drawn only when they form an Iterable, one text each in iteration order;
            // an array or null shows no labels.
            if (labels instanceof Iterable) for (Object label : (Iterable<?>) labels) text(cc, label);
            // The button appears only when there is an action label, which callers pass from their
            // subtitle argument; tapping it runs onAction.
            button(cc, actionLabel, actionLabel == null ? null : onAction, null, true);
        }));
        c.endReplaceGroup();
    }

    /**
     * The subtitle argument becomes the button's label and onClick its handler; every label in the
     * list is drawn.
     */
    public static void ProgressOverlay(boolean visible, Object message, Object title, Object subtitle, Object onClick, int step, int offset, Object labels, Composer composer, int changed, int defaults) {
        steps(composer, visible, message, subtitle, onClick, labels);
    }

    public static void progressOverlay(boolean visible, Object message, Object title, Object subtitle, Object onClick, int step, int offset, Object labels, Composer composer, int changed, int defaults) {
        steps(composer, visible, message, subtitle, onClick, labels);
    }

    /**
     * Picking an option is up to onClick; the labels here are plain texts and take no clicks of
     * their own.
     */
    public static void OptionPicker(boolean visible, Object message, Object title, Object subtitle, Object onClick, int step, int offset, Object labels, Composer composer, int changed, int defaults) {
        steps(composer, visible, message, subtitle, onClick, labels);
    }

    public static void SelectionMenu(boolean visible, Object message, Object title, Object subtitle, Object onClick, int step, int offset, Object labels, Composer composer, int changed, int defaults) {
        steps(composer, visible, message, subtitle, onClick, labels);
    }

    // ---- text fields: (value, onValueChange, label, modifier, ..., enabled at 7, helper text at 11, placeholder at 16) ----

    private static void field(Composer c, Object value, Object onValueChange, Object label, Object modifier, boolean enabled, Object helper, Object placeholder) {
        // Empty means null or a string form of zero length. A value made of spaces is not empty,
        // so the placeholder hides for it.
        boolean empty = value == null || value.toString().isEmpty();
        // A null value is passed as an empty string, so this call never hands the field null.
        J.l_2.a(value == null ? "" : value, onValueChange, modifier, enabled, false, null, null, null, true, 1, 1, null, null, null, null,
                (Function3<Object, Object, Object, Object>) (inner, cc, changed) -> {
                    // The decoration shows the label, then the placeholder only while the value is
                    // empty, then the helper only when it is a CharSequence.
                    texts((Composer) cc, label, empty ? placeholder : null, helper instanceof CharSequence ? helper : null);
                    return kotlin.Unit.INSTANCE;
                }, c, 0, 0, 0);
    }

    /**
     * Enabled is the eighth parameter, so bit 7 rules it: defaults 128 gives an enabled field
     * whatever enabled holds.
     */
    public static void LabeledTextField(Object value, Object onValueChange, Object label, Object modifier, boolean singleLine, boolean secret, int minLines, boolean enabled, int keyboard, int imeAction, Object onDone, Object helper, Object leading, Object transformation, Object trailing, Object options, Object placeholder, boolean isError, float height, Object style, Composer composer, int changed, int changed1, int defaults) {
        field(composer, value, onValueChange, label, modifier, or(enabled, defaults, 7, true), helper, placeholder);
    }

    /**
     * The field shows value, and typing reaches the caller only through onValueChange, so the
     * caller must store each change for it to show.
     */
    public static void textInput(Object value, Object onValueChange, Object label, Object modifier, boolean singleLine, boolean secret, int minLines, boolean enabled, int keyboard, int imeAction, Object onDone, Object helper, Object leading, Object transformation, Object trailing, Object options, Object placeholder, boolean isError, float height, Object style, Composer composer, int changed, int changed1, int defaults) {
        field(composer, value, onValueChange, label, modifier, or(enabled, defaults, 7, true), helper, placeholder);
    }

    public static void TextInput(Object value, Object onValueChange, Object label, Object modifier, boolean singleLine, boolean secret, int minLines, boolean enabled, int keyboard, int imeAction, Object onDone, Object helper, Object leading, Object transformation, Object trailing, Object options, Object placeholder, boolean isError, float height, Object style, Composer composer, int changed, int changed1, int defaults) {
        field(composer, value, onValueChange, label, modifier, or(enabled, defaults, 7, true), helper, placeholder);
    }

    /**
     * A helper passed as a composable lambda is not drawn, since only a CharSequence helper is
     * shown.
     */
    public static void InputField(Object value, Object onValueChange, Object label, Object modifier, boolean singleLine, boolean secret, int minLines, boolean enabled, int keyboard, int imeAction, Object onDone, Object helper, Object leading, Object transformation, Object trailing, Object options, Object placeholder, boolean isError, float height, Object style, Composer composer, int changed, int changed1, int defaults) {
        field(composer, value, onValueChange, label, modifier, or(enabled, defaults, 7, true), helper, placeholder);
    }

    // ---- dialogs and menus ----

    /** A dialog: title (text, then its slot), the body, the confirm button and, when labelled, the dismiss button. */
    private static void dialog(Composer c, Object onDismiss, Object title, Object confirmLabel, Object onConfirm, boolean confirmEnabled, Object dismissLabel, Object onDismissAction, Object titleContent, Object content) {
        // Ui.box gets the Dialog kind name and a modifier built by Mods.with from null, carrying
        // onDismiss under the onDismissRequest key. No replace group wraps the dialog.
        uistub.Ui.box(c, "Dialog", uistub.Mods.with(null, "onDismissRequest", onDismiss), null, body(cc -> {
            text(cc, title);
            // Title content is drawn unscoped after the title text, and the body is drawn scoped,
            // matching card bodies.
            slot(cc, titleContent, false);
            slot(cc, content, true);
            // The confirm button needs a label, and its enabled state is confirmEnabled after the
            // default-mask mapping.
            button(cc, confirmLabel, confirmLabel == null ? null : onConfirm, null, confirmEnabled);
            // The dismiss button needs a label, runs onDismissAction when one is given and
            // otherwise onDismiss, and is always enabled. Example: with dismissLabel set and
            // onDismissAction null, a tap calls onDismiss.
            button(cc, dismissLabel, dismissLabel == null ? null : (onDismissAction != null ? onDismissAction : onDismiss), null, true);
        }));
    }

    /**
     * confirmEnabled is the fifth parameter, bit 4 of the default mask: defaults 16 enables the
     * confirm button regardless of the value passed.
     */
    public static void ConfirmDialog(Object onDismiss, Object title, Object confirmLabel, Object onConfirm, boolean confirmEnabled, boolean destructive, boolean loading, boolean wide, Object result, Object dismissLabel, Object onDismissAction, boolean scrollable, float width, Object titleContent, boolean dismissOnOutside, Object content, Composer composer, int changed, int changed1, int defaults) {
        dialog(composer, onDismiss, title, confirmLabel, onConfirm, or(confirmEnabled, defaults, 4, true), dismissLabel, onDismissAction, titleContent, content);
    }

    public static void appDialog(Object onDismiss, Object title, Object confirmLabel, Object onConfirm, boolean confirmEnabled, boolean destructive, boolean loading, boolean wide, Object result, Object dismissLabel, Object onDismissAction, boolean scrollable, float width, Object titleContent, boolean dismissOnOutside, Object content, Composer composer, int changed, int changed1, int defaults) {
        dialog(composer, onDismiss, title, confirmLabel, onConfirm, or(confirmEnabled, defaults, 4, true), dismissLabel, onDismissAction, titleContent, content);
    }

    public static void confirmDialog(Object onDismiss, Object title, Object confirmLabel, Object onConfirm, boolean confirmEnabled, boolean destructive, boolean loading, boolean wide, Object result, Object dismissLabel, Object onDismissAction, boolean scrollable, float width, Object titleContent, boolean dismissOnOutside, Object content, Composer composer, int changed, int changed1, int defaults) {
        dialog(composer, onDismiss, title, confirmLabel, onConfirm, or(confirmEnabled, defaults, 4, true), dismissLabel, onDismissAction, titleContent, content);
    }

    /**
     * A bare dialog with no title or buttons: only the caller's modifier, carrying onDismiss, and
     * the scoped content.
     */
    public static void AppDialog(Object onDismiss, Object modifier, boolean fullWidth, Object shape, Object content, Composer composer, int changed, int defaults) {
        uistub.Ui.box(composer, "Dialog", uistub.Mods.with(modifier, "onDismissRequest", onDismiss), null, body(cc -> slot(cc, content, true)));
    }

    /**
     * Built like AppDialog, but with the Menu kind name passed to Ui.box.
     */
    public static void PopupMenu(Object onDismiss, Object modifier, boolean fullWidth, Object shape, Object content, Composer composer, int changed, int defaults) {
        uistub.Ui.box(composer, "Menu", uistub.Mods.with(modifier, "onDismissRequest", onDismiss), null, body(cc -> slot(cc, content, true)));
    }

    /** A dropdown shown while expanded. */
    public static void selectableItem(boolean expanded, Object onDismiss, Object modifier, Object content, Composer composer, int changed) {
        // A collapsed menu leaves an empty group keyed apart from the open one, so opening and
        // closing replaces the group here.
        composer.startReplaceGroup(expanded ? 0x7901 : 0x7902);
        if (expanded) uistub.Ui.box(composer, "Menu", uistub.Mods.with(modifier, "onDismissRequest", onDismiss), null, body(cc -> slot(cc, content, true)));
        composer.endReplaceGroup();
    }

    // ---- the same blocks under the names other screens call them by ----

    public static void SectionCard(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        // This form, with a boolean second argument, is the page-column form; it draws the same
        // card as the padding form above.
        card(composer, modifier, content);
    }

    public static void screen(Object modifier, boolean scroll, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    public static void sectionCard(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * A public method named like the private card builder, told apart by its parameter list, which
     * starts with the modifier.
     */
    public static void card(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    public static void panel(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * Takes the card parameters, not the column ones, and draws a card.
     */
    public static void ScrollColumn(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    public static void surfaceCard(Object modifier, Object padding, Object shape, boolean outlined, boolean filled, Object content, Composer composer, int changed, int defaults) {
        card(composer, modifier, content);
    }

    /**
     * A public twin of the private sheetHeader, negating disabled just as SheetHeader does.
     */
    public static void sheetHeader(Object title, Object onClose, boolean disabled, long color, Object font, Object style, Composer composer, int changed, int defaults) {
        sheetHeader(composer, title, onClose, !disabled);
    }

    public static void textField(Object value, Object onValueChange, Object label, Object modifier, boolean singleLine, boolean secret, int minLines, boolean enabled, int keyboard, int imeAction, Object onDone, Object helper, Object leading, Object transformation, Object trailing, Object options, Object placeholder, boolean isError, float height, Object style, Composer composer, int changed, int changed1, int defaults) {
        field(composer, value, onValueChange, label, modifier, or(enabled, defaults, 7, true), helper, placeholder);
    }

    public static void TextField(Object value, Object onValueChange, Object label, Object modifier, boolean singleLine, boolean secret, int minLines, boolean enabled, int keyboard, int imeAction, Object onDone, Object helper, Object leading, Object transformation, Object trailing, Object options, Object placeholder, boolean isError, float height, Object style, Composer composer, int changed, int changed1, int defaults) {
        field(composer, value, onValueChange, label, modifier, or(enabled, defaults, 7, true), helper, placeholder);
    }

    /**
     * Shares its name with the library's text button but is this class's static method, taking the
     * composer and masks at the end.
     */
    public static void TextButton(Object label, Object onClick, Object modifier, boolean enabled, long color, boolean outlined, Object shape, Object icon, float elevation, Object style, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void TextLink(Object label, Object onClick, Object modifier, boolean enabled, long color, long background, boolean underline, Object style, boolean small, boolean bold, Composer composer, int changed, int defaults) {
        button(composer, label, onClick, modifier, or(enabled, defaults, 3, true));
    }

    public static void ChoiceChip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    public static void checkChip(Object label, boolean selected, Object onClick, Object modifier, boolean enabled, Object icon, boolean outlined, boolean compact, Composer composer, int changed, int defaults) {
        chip(composer, label, selected, onClick, modifier, or(enabled, defaults, 4, true));
    }

    public static void ActionRow(Object icon, Object title, Object subtitle, Object onClick, Object trailing, Composer composer, int changed, int defaults) {
        itemRow(composer, icon, title, subtitle, onClick, trailing);
    }

    /** The link row form: icon, title, subtitle, clicked to open. */
    public static void TextActionButton(Object icon, Object title, Object subtitle, Object onClick, Object trailing, Composer composer, int changed, int defaults) {
        itemRow(composer, icon, title, subtitle, onClick, trailing);
    }

    /**
     * The int icon is boxed, so even 0 is drawn; the row has no trailing content.
     */
    public static void featureRow(int icon, Object title, Object text, Object colors, Object onClick, Composer composer, int changed) {
        itemRow(composer, icon, title, text, onClick, null);
    }

    public static void StatusChip(Object text, Object tone, boolean filled, Composer composer, int changed, int defaults) {
        row(composer, null, text);
    }

    public static void LabeledValueRow(Object label, Object value, Object modifier, Object style, long color, boolean emphasized, boolean copyable, Composer composer, int changed, int defaults) {
        row(composer, modifier, label, value);
    }

    public static void ActionForm(Object onDismiss, Object title, Object confirmLabel, Object onConfirm, boolean confirmEnabled, boolean destructive, boolean loading, boolean wide, Object result, Object dismissLabel, Object onDismissAction, boolean scrollable, float width, Object titleContent, boolean dismissOnOutside, Object content, Composer composer, int changed, int changed1, int defaults) {
        dialog(composer, onDismiss, title, confirmLabel, onConfirm, or(confirmEnabled, defaults, 4, true), dismissLabel, onDismissAction, titleContent, content);
    }

    /**
     * Shown only while visible; hiding it removes the surface and leaves the empty group.
     */
    public static void StepProgressDialog(boolean visible, Object message, Object title, Object subtitle, Object onClick, int step, int offset, Object labels, Composer composer, int changed, int defaults) {
        steps(composer, visible, message, subtitle, onClick, labels);
    }

    public static void TokenAvatar(Object res, Object symbol, Object modifier, float size, Composer composer, int changed) {
        icon(composer, res, symbol, modifier, 0L);
    }

    /** Icon-and-label buttons (share, copy, save; tool rows; picker tiles): the label is the button's text. */
    private static void iconButton(Composer c, Object icon, Object label, Object modifier, Object onClick) {
        // Draws the icon, then the label, inside one always-enabled button, in a group keyed apart
        // from the plain button.
        c.startReplaceGroup(0x7a01);
        P.S0_2.e(onClick, modifier, true, null, null, null, null, null, null, (Function3<Object, Object, Object, Object>) (scope, cc, changed) -> {
            icon((Composer) cc, icon, null, null, 0L);
            text((Composer) cc, label);
            return kotlin.Unit.INSTANCE;
        }, c, 0, 0);
        c.endReplaceGroup();
    }

    /**
     * The parameter order is icon, changed, onClick, composer, modifier, label. The int icon is
     * boxed, so it is drawn even when it is 0.
     */
    public static void actionButton(int icon, int changed, Object onClick, Composer composer, Object modifier, Object label) {
        iconButton(composer, icon, label, modifier, onClick);
    }

    /**
     * Takes the label second, unlike actionButton and PickerTile, which take it last.
     */
    public static void ToolButton(int icon, Object label, Object modifier, long color, Object onClick, Composer composer, int changed) {
        iconButton(composer, icon, label, modifier, onClick);
    }

    public static void PickerTile(int icon, int changed, Object onClick, Composer composer, Object modifier, Object label) {
        iconButton(composer, icon, label, modifier, onClick);
    }

    /** The gap between action buttons only lays out. */
    public static void buttonGap(int changed, Composer composer) {
        // An empty group under its own key, so a row of buttons keeps one group per gap.
        composer.startReplaceGroup(0x7a02);
        composer.endReplaceGroup();
    }

    // ---- clipboard, share sheet and browser ----

    public static void copyText(Context context, String text) {
        // getSystemService can return null, in which case copying is skipped without an error.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the fixed word "text"; only the content comes from the caller.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Opens the share sheet; false when no app can take the text. */
    public static boolean shareText(Context context, String text) {
        // A plain-text send intent wrapped in a chooser with no title, so the user picks the
        // target each time.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // Returns start()'s result, which is false only when no activity takes the chooser.
        return start(context, Intent.createChooser(send, null));
    }

    public static void openLink(Context context, String url) {
        // start()'s result is dropped here, so a link with no handler gives the caller no signal.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static boolean start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its own task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
