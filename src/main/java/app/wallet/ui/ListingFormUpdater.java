package app.wallet.ui;

/** The sell dialog's field edits: kind 5 title, 6 price, 7 days, 8 cover id, 9 intro id; each puts a new form into the state. */
public final class ListingFormUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final T.Y_2 formState;

    public ListingFormUpdater(T.Y_2 formState, int kind) {
        this.kind = kind;
        this.formState = formState;
    }

    @Override
    public final Object invoke(Object input) {
        String text = (String) input;
        ListingForm form = (ListingForm) formState.getValue();
        switch (kind) {
            case 5:
                form = new ListingForm(text, form.price, form.days, form.coverId, form.introId);
                break;
            case 6:
                form = new ListingForm(form.title, text, form.days, form.coverId, form.introId);
                break;
            case 7:
                form = new ListingForm(form.title, form.price, text, form.coverId, form.introId);
                break;
            case 8:
                form = new ListingForm(form.title, form.price, form.days, text, form.introId);
                break;
            default:
                form = new ListingForm(form.title, form.price, form.days, form.coverId, text);
                break;
        }
        formState.setValue(form);
        return w3.z_2.a;
    }
}
