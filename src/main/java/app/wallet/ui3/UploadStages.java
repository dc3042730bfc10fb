/*
 * Holds fixed lists of stage key strings and builds localized FlowStep labels for step lists. The
 * key lists are created once in the static initializer. Every label method instead calls
 * CommonUtils.localizeText and constructs new FlowStep objects on each call. stageLabels pairs
 * stage keys with display steps, and stageIndex and stageIndexByHash map a stage key to an integer
 * position, returning 0 for keys they do not list.
 */
package app.wallet.ui3;

import app.util2.CommonUtils;

import java.util.List;
import java.util.Map;

public abstract class UploadStages {

    /**
     * Positions match stageIndexByHash: reading_token falls to 0, reading_chain gives 1,
     * signing_tx gives 2 and broadcasting gives 3.
     */
    public static final List tokenSendStages = x3.m_2.P(new String[]{"reading_token", "reading_chain", "signing_tx", "broadcasting"});

    public static final List queuedUploadStages;

    public static final List encryptedQueuedUploadStages;

    static {
        x3.m_2.P(new String[]{"erasure", "uploading", "finalizing", "done"});
        x3.m_2.P(new String[]{"encrypting", "creating_intent", "uploading", "finalizing", "done", "wrapping_key"});
        // Both queued lists end with the key queued. The encrypted variant adds encrypting first
        // and wrapping_key just before queued.
        queuedUploadStages = x3.m_2.P(new String[]{"erasure", "creating_intent", "queued"});
        encryptedQueuedUploadStages = x3.m_2.P(new String[]{"encrypting", "erasure", "creating_intent", "wrapping_key", "queued"});
    }

    public static List unlockKeyStepLabels() {
        return x3.m_2.P(new FlowStep[]{new FlowStep(CommonUtils.localizeText("解锁本机主密钥")), new FlowStep(CommonUtils.localizeText("读取链信息")), new FlowStep(CommonUtils.localizeText("生成 Agent 密钥对")), new FlowStep(CommonUtils.localizeText("加密 Key 名称")), new FlowStep(CommonUtils.localizeText("主私钥签名")), new FlowStep(CommonUtils.localizeText("提交上链")), new FlowStep(CommonUtils.localizeText("保存到本机"))});
    }

    public static List collectionStepLabels() {
        return x3.m_2.P(new FlowStep[]{new FlowStep(CommonUtils.localizeText("读取链信息")), new FlowStep(CommonUtils.localizeText("主私钥签名")), new FlowStep(CommonUtils.localizeText("提交上链")), new FlowStep(CommonUtils.localizeText("读回集合记录"))});
    }

    // Step index of a stage in collectionStepLabels(); unknown stages map to the first step
    public static int stageIndex(String stage) {
        K3.k_2.e(stage, "stage");
        // For example, signing_tx gives 2, reading_back gives 4, and a key not listed here, such
        // as uploading, gives 0.
        switch (stage) {
            case "reading_back":
                return 4;
            case "signing_tx":
                return 2;
            case "broadcasting":
                return 3;
            case "reading_chain":
                return 1;
            default:
                return 0;
        }
    }

    public static Map stageLabels() {
        // Every key in the stage lists above and in both index methods has an entry here, so a
        // lookup with any of those keys finds a label.
        return x3.y.f0(new kotlin.Pair[]{new kotlin.Pair("creating_intent", new FlowStep(CommonUtils.localizeText("登记存储单"))), new kotlin.Pair("encrypting", new FlowStep(CommonUtils.localizeText("分段加密"))), new kotlin.Pair("erasure", new FlowStep(CommonUtils.localizeText("生成冗余分片"))), new kotlin.Pair("uploading", new FlowStep(CommonUtils.localizeText("上传分片给矿工"))), new kotlin.Pair("queued", new FlowStep(CommonUtils.localizeText("已加入上传队列"))), new kotlin.Pair("background_pending", new FlowStep(CommonUtils.localizeText("等待后台上传数据"))), new kotlin.Pair("wrapping_key", new FlowStep(CommonUtils.localizeText("封装数据密钥"))), new kotlin.Pair("finalizing", new FlowStep(CommonUtils.localizeText("定稿上链"))), new kotlin.Pair("done", new FlowStep(CommonUtils.localizeText("链上已确认"))), new kotlin.Pair("collection", new FlowStep(CommonUtils.localizeText("加入集合"))), new kotlin.Pair("downloading", new FlowStep(CommonUtils.localizeText("取回分片"))), new kotlin.Pair("recovering_key", new FlowStep(CommonUtils.localizeText("解开数据密钥"))), new kotlin.Pair("reading_token", new FlowStep(CommonUtils.localizeText("读代币信息"))), new kotlin.Pair("reading_chain", new FlowStep(CommonUtils.localizeText("读链上参数"))), new kotlin.Pair("signing_tx", new FlowStep(CommonUtils.localizeText("本机签名"))), new kotlin.Pair("broadcasting", new FlowStep(CommonUtils.localizeText("广播并等回执"))), new kotlin.Pair("wrapping_envelope", new FlowStep(CommonUtils.localizeText("封装分享信封"))), new kotlin.Pair("reading_back", new FlowStep(CommonUtils.localizeText("读回链上记录"))), new kotlin.Pair("reading", new FlowStep(CommonUtils.localizeText("读市场状态"))), new kotlin.Pair("envelope", new FlowStep(CommonUtils.localizeText("封装买家信封"))), new kotlin.Pair("signing", new FlowStep(CommonUtils.localizeText("签署过户授权"))), new kotlin.Pair("sending", new FlowStep(CommonUtils.localizeText("发送结算交易"))), new kotlin.Pair("waiting", new FlowStep(CommonUtils.localizeText("等待交易回执")))});
    }

    public static List stepLabelsFor(DispatchMode mode) {
        List listP;
        // Branches on the ordinal: 0 gives three steps and 1 gives four steps, and any other
        // ordinal throws E1.w_2. The last three labels for ordinal 1 use the same texts that
        // stageLabels gives creating_intent, queued and background_pending.
        int iOrdinal = mode.ordinal();
        if (iOrdinal == 0) {
            listP = x3.m_2.P(new FlowStep[]{new FlowStep(CommonUtils.localizeText("准备数据并签名交易")), new FlowStep(CommonUtils.localizeText("上传分片到矿工")), new FlowStep(CommonUtils.localizeText("提交回执并完成"))});
        } else {
            if (iOrdinal != 1) {
                throw new E1.w_2(0);
            }
            listP = x3.m_2.P(new FlowStep[]{new FlowStep(CommonUtils.localizeText("准备数据并签名交易")), new FlowStep(CommonUtils.localizeText("登记存储单")), new FlowStep(CommonUtils.localizeText("已加入上传队列")), new FlowStep(CommonUtils.localizeText("等待后台上传数据"))});
        }
        return listP;
    }

    public static List broadcastStepLabels() {
        // The last two labels use the same texts that stageLabels gives signing_tx and
        // broadcasting.
        return x3.m_2.P(new FlowStep[]{new FlowStep(CommonUtils.localizeText("读取链信息")), new FlowStep(CommonUtils.localizeText("本机签名")), new FlowStep(CommonUtils.localizeText("广播并等回执"))});
    }

    // Step index of a stage in broadcastStepLabels(); unknown stages map to the first step
    public static int stageIndexByHash(String stage) {
        K3.k_2.e(stage, "stage");
        // Switches on hashCode first and then confirms with equals, because distinct strings can
        // share a hash. A string that matches only by hash falls through to 0.
        int iHashCode = stage.hashCode();
        if (iHashCode != -855567362) {
            if (iHashCode != 246311809) {
                if (iHashCode == 2046553934 && stage.equals("reading_chain")) {
                    return 1;
                }
            } else if (stage.equals("broadcasting")) {
                return 3;
            }
        } else if (stage.equals("signing_tx")) {
            return 2;
        }
        // Reached for any key not matched above, including reading_token, which is the first entry
        // of tokenSendStages.
        return 0;
    }
}
