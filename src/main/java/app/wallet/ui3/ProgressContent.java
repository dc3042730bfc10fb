/*
 * Draws the action buttons for a task list, deriving their inputs from the view model, a count
 * state and the list. Unless the low two bits of the second argument are 2 and composer.B() is
 * true, it computes an idle flag, the count, the list size and a non-empty flag. It then remembers
 * four RouteAction callbacks, ids 11 to 14, that wrap onSelect, and passes all of these to
 * CacheUiKt.showActionButtons.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final T.Y_2 $count;
    public final Function1 $onSelect;
    public final List $tasks;
    public final UploadViewModel $viewModel;

    public ProgressContent(UploadViewModel uploadViewModel, List list, Function1 function1, T.Y_2 mutableStateHolder) {
        this.$viewModel = uploadViewModel;
        this.$tasks = list;
        this.$onSelect = function1;
        this.$count = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            UploadViewModel uploadViewModel = this.$viewModel;
            // A null view model counts as not busy, so this flag is true; it is false only when
            // isBusy returns true.
            boolean z = !(uploadViewModel != null ? uploadViewModel.isBusy() : false);
            int intValue = ((Number) this.$count.getValue()).intValue();
            List list = this.$tasks;
            int size = list.size();
            // For an empty list the size is 0 and this flag is false; for three tasks they are 3
            // and true.
            boolean z2 = !list.isEmpty();
            composer.W(1281423161);
            Function1 function1 = this.$onSelect;
            boolean changed = composer.g(function1);
            Object rememberedValue = composer.L();
            Object companion = T.k_2.a;
            // Each callback is rebuilt when composer.g reports onSelect as changed or the slot
            // holds T.k_2.a, so a new onSelect yields new RouteAction instances instead of keeping
            // ones bound to the old function.
            if (changed || rememberedValue == companion) {
                rememberedValue = new RouteAction(11, function1);
                composer.g0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.p(false);
            composer.W(1281425659);
            boolean changed2 = composer.g(function1);
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == companion) {
                rememberedValue2 = new RouteAction(12, function1);
                composer.g0(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.p(false);
            composer.W(1281428285);
            boolean changed3 = composer.g(function1);
            Object rememberedValue3 = composer.L();
            if (changed3 || rememberedValue3 == companion) {
                rememberedValue3 = new RouteAction(13, function1);
                composer.g0(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            composer.p(false);
            composer.W(1281430775);
            boolean changed4 = composer.g(function1);
            Object rememberedValue4 = composer.L();
            if (changed4 || rememberedValue4 == companion) {
                rememberedValue4 = new RouteAction(14, function1);
                composer.g0(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.p(false);
            // The callbacks with ids 11, 12, 13 and 14 fill showActionButtons' four Function0
            // parameters in that order.
            CacheUiKt.showActionButtons(z, intValue, size, z2, function0, function02, function03, function04, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
