/*
 * Recomputes the upload fee preview as a coroutine body. Each run first clears the quote, the path
 * text, the charged byte count and the segment index on the UploadState. It then measures the
 * selected file and the typed text and asks UploadScreenKt.buildUploadMode which pricing plan
 * applies. Depending on the plan, it prices one bundled file, each picked file, or the text plus
 * the files through UploadScreenKt.computeCostEstimate, sums the quotes with FeeQuote.add, and
 * writes the total back together with the charged bytes and count. Every early return leaves the
 * quote null.
 */
package app.wallet.ui3;

import app.upload2.DataException;
import app.upload2.FeeQuote;
import app.util2.CommonUtils;
import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeeEstimator extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final UploadState viewModel;
    public final int fileLimit;
    public final long sizeLimit;
    public final T.Y_2 selectedFileState;
    public final T.Y_2 textState;
    public final T.Y_2 chainState;
    public final WalletState repo;
    public final T.Y_2 feeState;
    public final T.Y_2 filesState;

    public FeeEstimator(UploadState viewModel, int fileLimit, long sizeLimit, T.Y_2 selectedFileState, T.Y_2 textState, T.Y_2 chainState, WalletState repo, T.Y_2 feeState, T.Y_2 filesState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fileLimit = fileLimit;
        this.sizeLimit = sizeLimit;
        this.selectedFileState = selectedFileState;
        this.textState = textState;
        this.chainState = chainState;
        this.repo = repo;
        this.feeState = feeState;
        this.filesState = filesState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) obj;
        FeeEstimator estimator = (FeeEstimator) this.l((kotlin.coroutines.Continuation) obj2, launchScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        estimator.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        T.Y_2 feeState = this.feeState;
        T.Y_2 filesState = this.filesState;
        FeeEstimator estimator = new FeeEstimator(viewModel, fileLimit, sizeLimit, selectedFileState, textState, chainState, repo, feeState, filesState, completion);
        estimator.scope = value;
        return estimator;
    }

    @Override
    public final Object o(Object resultObj) {
        w3.a_2.e(resultObj);
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        UploadState viewModel = this.viewModel;
        T.g0_2 localFeeQuote = viewModel.selectedItem;
        // Clearing before any check means a quote from an earlier run never survives a run that
        // returns early, for example when pendingShare is null.
        localFeeQuote.setValue(null);
        viewModel.setPath("");
        Long valueOf = Long.valueOf(0L);
        T.g0_2 localChargedBytes = viewModel.totalBytes;
        localChargedBytes.setValue(valueOf);
        T.g0_2 localChargedRetries = viewModel.segmentIndex;
        localChargedRetries.setValue(Integer.valueOf(0));

        float thinButtonWidth = UploadScreenKt.ThinButtonWidth;
        PickedFile value = (PickedFile) this.selectedFileState.getValue();
        // -1 marks that no file is selected; both -1 and 0 fail every fileSize > 0 check below.
        long fileSize = value != null ? value.size : -1L;
        long textBytes = 0L;
        // Text is measured only when S3.o_2.z0 returns false for it; otherwise textBytes stays 0.
        if (!S3.o_2.z0((String) this.textState.getValue())) {
            Object textSizeResult;
            try {
                String s = (String) this.textState.getValue();
                K3.k_2.e(s, "text");
                byte[] bytes = s.getBytes(S3.a_2.a);
                K3.k_2.d(bytes, "getBytes(...)");
                // Text above 131072 bytes throws here. When the caught result is a kotlin.Result.Failure, the
                // size falls back to 0, so such text is priced as if there were none.
                if (bytes.length > 131072) {
                    throw new DataException("text intent is 131072-limited");
                }
                long size = (long) bytes.length;
                Long lVal = size;
                textSizeResult = lVal;
            } catch (Throwable throwable) {
                textSizeResult = w3.a_2.b(throwable);
            }
            Long fallback = 0L;
            textBytes = ((Number) (textSizeResult instanceof kotlin.Result.Failure ? fallback : textSizeResult)).longValue();
        }

        int fileCount = this.fileLimit;
        boolean multiMode;
        // A fileLimit above 1 turns on multi mode, in which the charged file count is fileLimit
        // and the text-and-file path prices the filesState list instead of the single selected
        // file.
        if (fileCount > 1) {
            multiMode = true;
        } else {
            multiMode = false;
        }

        // A negative sizeLimit stops estimation at once, leaving only the cleared values.
        if (this.sizeLimit < 0L) {
            return w3.z_2.a;
        } else {
            // Single mode with no positive file size and no text bytes has nothing to price. Multi
            // mode always passes this check, even with no text.
            if (!multiMode && fileSize <= 0L && textBytes <= 0L) {
                return w3.z_2.a;
            } else if ((BigInteger) viewModel.pendingShare.getValue() == null) {
                if ((Boolean) viewModel.finished.getValue()) {
                    viewModel.setPath(CommonUtils.tr("读不到链上的 Gas 价格，暂时无法估算上传费用"));
                }
                return w3.z_2.a;
            } else {
                boolean textSkipped = textBytes > 0L;

                int costChargedFileCount;
                if (multiMode) {
                    costChargedFileCount = fileCount;
                } else {
                    // Example: fileLimit 1 with a 500-byte file gives 1; with no file (size -1) it
                    // gives 0.
                    costChargedFileCount = fileSize > 0L ? 1 : 0;
                }

                String chain = (String) this.chainState.getValue();
                // buildUploadMode receives the chain, the charged file count and whether text
                // bytes exist. Its bundled, perFile and textMode flags pick the pricing path
                // below, and they are checked in that order.
                UploadSubmissionPlan opts_ = UploadScreenKt.buildUploadMode(chain, costChargedFileCount, textSkipped);
                T.Y_2 feeState = this.feeState;
                // The bundled path prices only the length of the File in the first slot of
                // viewModel.getPair(), not the picked file sizes. If the pair or the file is null,
                // the description text is shown instead.
                if (opts_.bundled) {
                    kotlin.Pair picked = viewModel.getPair();
                    if (picked != null) {
                        File uri = (File) picked.getFirst();
                        if (uri != null) {
                            long size = uri.length();
                            // Every quote in this method comes from the same sizeLimit, viewModel
                            // and feeState, and only the byte count varies. A null quote ends the
                            // run with the quote still null.
                            FeeQuote opts = UploadScreenKt.computeCostEstimate(this.sizeLimit, viewModel, feeState, size);
                            if (opts == null) {
                                return w3.z_2.a;
                            } else {
                                viewModel.selectedItem.setValue(opts);
                                localChargedBytes.setValue(size);
                                // The segment index is set to fileLimit, not to the number of
                                // files actually picked.
                                localChargedRetries.setValue(fileCount);
                                return w3.z_2.a;
                            }
                        }
                    }

                    viewModel.setPath((String) viewModel.description.getValue());
                    return w3.z_2.a;
                } else {
                    FeeQuote feeQuote;
                    if (opts_.perFile) {
                        List pickedFiles = (List) this.filesState.getValue();
                        // If any picked file has a negative size, the quote stops and a message
                        // from CommonUtils.tr is shown, so every size summed further down is zero
                        // or more.
                        if (pickedFiles == null || !pickedFiles.isEmpty()) {
                            Iterator fileIterator = pickedFiles.iterator();

                            while (fileIterator.hasNext()) {
                                if (((PickedFile) fileIterator.next()).size < 0L) {
                                    viewModel.setPath(CommonUtils.tr("有文件的大小没读到，重新选择后再报价"));
                                    return w3.z_2.a;
                                }
                            }
                        }

                        Iterable files = (List) this.filesState.getValue();
                        ArrayList fees = new ArrayList(x3.n_2.U(files, 10));
                        // One quote is made per file, in list order, and a single null quote drops
                        // the whole total.
                        for (PickedFile it : (Iterable<PickedFile>) files) {
                            long fileBytes = it.size;
                            feeQuote = UploadScreenKt.computeCostEstimate(this.sizeLimit, viewModel, feeState, fileBytes);
                            if (feeQuote == null) {
                                return w3.z_2.a;
                            }

                            fees.add(feeQuote);
                        }

                        // With an empty file list, fees is empty and this reduce throws
                        // UnsupportedOperationException. Otherwise the quotes fold left with
                        // FeeQuote.add: three files give ((q1 + q2) + q3).
                        Iterator iterator = fees.iterator();
                        if (!iterator.hasNext()) {
                            throw new UnsupportedOperationException("Empty collection can't be reduced.");
                        } else {
                            Object combined = iterator.next();
                            while (iterator.hasNext()) {
                                feeQuote = (FeeQuote) iterator.next();
                                combined = ((FeeQuote) combined).add(feeQuote);
                            }

                            localFeeQuote.setValue((FeeQuote) combined);
                            Iterator sizeIterator = ((List) this.filesState.getValue()).iterator();
                            long totalFileBytes = 0L;
                            while (sizeIterator.hasNext()) {
                                totalFileBytes += ((PickedFile) sizeIterator.next()).size;
                            }

                            localChargedBytes.setValue(totalFileBytes);
                            localChargedRetries.setValue(fileCount);
                            return w3.z_2.a;
                        }
                    } else {
                        // The capacity allows one quote per picked file plus one for the text.
                        ArrayList fees = new ArrayList(((List) this.filesState.getValue()).size() + 1);
                        // When the plan includes text, the text quote is the first term of the
                        // sum.
                        if (opts_.textMode) {
                            FeeQuote textQuote = UploadScreenKt.computeCostEstimate(this.sizeLimit, viewModel, feeState, textBytes);
                            if (textQuote == null) {
                                return w3.z_2.a;
                            }

                            fees.add(textQuote);
                        }

                        if (multiMode) {
                            // Unlike the per-file path, negative sizes are not rejected here; they
                            // reach computeCostEstimate unchanged.
                            for (PickedFile file : (List<PickedFile>) this.filesState.getValue()) {
                                feeQuote = UploadScreenKt.computeCostEstimate(this.sizeLimit, viewModel, feeState, file.size);
                                if (feeQuote == null) {
                                    return w3.z_2.a;
                                }

                                fees.add(feeQuote);
                            }
                        } else if (fileSize > 0L) {
                            FeeQuote fileQuote = UploadScreenKt.computeCostEstimate(this.sizeLimit, viewModel, feeState, fileSize);
                            if (fileQuote == null) {
                                return w3.z_2.a;
                            }

                            fees.add(fileQuote);
                        }

                        // An empty fees list means neither text nor a file was priced, and the run
                        // ends with the quote cleared.
                        if (!fees.isEmpty()) {
                            Iterator feeIterator = fees.iterator();
                            if (!feeIterator.hasNext()) {
                                throw new UnsupportedOperationException("Empty collection can't be reduced.");
                            } else {
                                Object combined = feeIterator.next();

                                while (feeIterator.hasNext()) {
                                    feeQuote = (FeeQuote) feeIterator.next();
                                    combined = ((FeeQuote) combined).add(feeQuote);
                                }

                                localFeeQuote.setValue((FeeQuote) combined);
                                // Charged bytes follow the files, not the text. In single mode
                                // with 200 text bytes and a 1000-byte file, the quote includes the
                                // text if textMode is set, but chargedBytes is 1000. Text bytes
                                // count only when there is no file.
                                long chargedBytes;
                                if (multiMode) {
                                    Iterator sizeIterator = ((List) this.filesState.getValue()).iterator();
                                    long totalBytes = 0L;
                                    while (sizeIterator.hasNext()) {
                                        long fileBytes = ((PickedFile) sizeIterator.next()).size;
                                        // Unknown (negative) sizes count as zero
                                        if (fileBytes <= 0L) {
                                            fileBytes = 0L;
                                        }
                                        totalBytes += fileBytes;
                                    }
                                    chargedBytes = totalBytes;
                                } else if (fileSize > 0L) {
                                    chargedBytes = fileSize;
                                } else {
                                    chargedBytes = textBytes;
                                }

                                localChargedBytes.setValue(chargedBytes);
                                // The segment index is fileLimit in multi mode and 0 otherwise.
                                localChargedRetries.setValue(multiMode ? fileCount : 0);
                                return w3.z_2.a;
                            }
                        } else {
                            return w3.z_2.a;
                        }
                    }
                }
            }
        }
    }
}
