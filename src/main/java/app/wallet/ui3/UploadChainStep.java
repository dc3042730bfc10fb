package app.wallet.ui3;

/**
 * The six steps of an upload on chain, in timeline order; StepTimeline titles them
 * 会话, 准备, 登记, 分片, 回执, 结算 by ordinal. DappBrowserKt names them UploadStep.
 */
public enum UploadChainStep {
    CreateSession,
    PrepareData,
    RegisterOrder,
    UploadChunks,
    SubmitReceipt,
    Settle
}
