/*
 * Result of a scan: a list of TreeFile entries plus two integer counts, total and skipped,
 * compared and hashed by all three.
 */
package app.upload2;

import app.compose.CompositionGroupHelper;
import app.ui.ComposableHelpers;
import java.util.ArrayList;

public final class TreeScan {

    public final ArrayList<TreeFile> files;
    public final int skipped;
    public final int total;

    /**
     * The constructor takes total before skipped, so callers passing the two counts positionally
     * must keep that order.
     */
    public TreeScan(ArrayList files, int total, int skipped) {
        this.files = files;
        this.total = total;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreeScan)) {
            return false;
        }
        TreeScan treeScan = (TreeScan) obj;
        return this.files.equals(treeScan.files) && this.total == treeScan.total && this.skipped == treeScan.skipped;
    }

    @Override
    public final int hashCode() {
        // The hash folds files, then total, then skipped, with a factor of 31 between steps.
        return Integer.hashCode(this.skipped) + CompositionGroupHelper.addIntHash(this.total, this.files.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TreeScan(files=");
        sb.append(this.files);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", skipped=");
        return ComposableHelpers.appendIntAndClose(sb, this.skipped, ")");
    }
}
