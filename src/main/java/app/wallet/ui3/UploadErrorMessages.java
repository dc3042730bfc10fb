/*
 * Turns raw error text into a short localized message. The lowercased text is first tested against
 * an ordered list of regex rules, and the key of the first matching rule picks a fixed message.
 * Text with no match takes one of two paths. If it does not look like markup, it is collapsed to
 * one line and passed to S3.o_2.Q0 with 140. If it looks like an HTML page, it is reduced to a
 * summary built from the text before the markup, an HTTP status and the page heading.
 */
package app.wallet.ui3;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import app.util2.CommonUtils;

public abstract class UploadErrorMessages {

    /**
     * Written in lowercase because it is matched against lowercased text; it is also the last
     * entry of errorRules.
     */
    public static final kotlin.text.Regex networkErrorRegex = new kotlin.text.Regex("unable to resolve host|no address associated with hostname|failed to connect to|connection refused|connection reset|network is unreachable|software caused connection abort|connect timed out|read timed out|ssl handshake|trust anchor|certification path");
    /**
     * Order matters because the first match wins: "amount exceeds spendable limit" matches
     * insufficient before quota, and "invalid nonce: nonce 5 was already used" maps to
     * upload_replayed, not sequence.
     */
    public static final List errorRules = x3.m_2.P(new kotlin.Pair[]{new kotlin.Pair(new kotlin.text.Regex("assignment_pending"), "assignment_pending"), new kotlin.Pair(new kotlin.text.Regex("assignment_mismatch|assignment rejected"), "assignment_rejected"), new kotlin.Pair(new kotlin.text.Regex("replayed_upload|nonce .* was already used|sign a new authorization"), "upload_replayed"), new kotlin.Pair(new kotlin.text.Regex("upload session gas escrow"), "session_gas"), new kotlin.Pair(new kotlin.text.Regex("insufficient funds|spendable balance .+ smaller than|exceeds spendable"), "insufficient"), new kotlin.Pair(new kotlin.text.Regex("tx already seen|already exists in mempool|duplicate tx|tx already in cache"), "duplicate"), new kotlin.Pair(new kotlin.text.Regex("sequence mismatch|account sequence|invalid nonce|nonce too low|wrong nonce|expected sequence"), "sequence"), new kotlin.Pair(new kotlin.text.Regex("out of gas|insufficient gas|gas limit|gas required exceeds|intrinsic gas too low"), "gas"), new kotlin.Pair(new kotlin.text.Regex("mempool is full|tx pool is full"), "mempool"), new kotlin.Pair(new kotlin.text.Regex("signature verification failed|invalid signature|unauthorized signer|wrong signature"), "signature"), new kotlin.Pair(new kotlin.text.Regex("daily limit|allowance|quota exceeded|exceeds .*limit"), "quota"), new kotlin.Pair(new kotlin.text.Regex("insufficient stake|stake below|below minimum stake"), "stake"), new kotlin.Pair(new kotlin.text.Regex("miner not registered|unknown miner|not an operator"), "miner"), new kotlin.Pair(new kotlin.text.Regex("no reachable storage miners|no active miner with free capacity|usable active miners"), "no_miners"), new kotlin.Pair(new kotlin.text.Regex("not the current intent owner"), "not_intent_owner"), new kotlin.Pair(new kotlin.text.Regex("owner key envelope not found"), "key_envelope_missing"), new kotlin.Pair(new kotlin.text.Regex("\\b(expired|deleted|terminating|terminated) intent cannot be transferred"), "intent_state_changed"), new kotlin.Pair(networkErrorRegex, "network")});
    public static final kotlin.text.Regex httpStatusRegex = new kotlin.text.Regex("\\bHTTP\\s+[45]\\d{2}\\b");

    public static final String toUserMessage(String str) {
        String trimmed;
        String ruleKey;
        String joined;
        String friendly;
        // Null input is handled like an empty string and ends in the unknown-error message.
        if (str == null) {
            trimmed = null;
        } else {
            trimmed = S3.o_2.T0(str).toString();
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return CommonUtils.localizeText("未知错误");
        }
        String trimmedAgain = S3.o_2.T0(trimmed).toString();
        // Lowercasing with Locale.ROOT keeps rule matching independent of the device language, for
        // example the Turkish dotless i.
        String text = trimmedAgain != null ? trimmedAgain.toLowerCase(java.util.Locale.ROOT) : "";
        if (text.length() != 0) {
            // Linear scan that leaves next at the first rule whose regex occurs anywhere in the
            // text, or null when none does.
            Iterator it = errorRules.iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((kotlin.text.Regex) ((kotlin.Pair) next).getFirst()).containsMatchIn(text)) {
                    break;
                }
            }
            kotlin.Pair rule = (kotlin.Pair) next;
            if (rule == null || (ruleKey = (String) rule.getSecond()) == null) {
                ruleKey = null;
            }
            if (ruleKey != null) {
                // Each of the eighteen keys in errorRules has its own case here, so a new rule
                // also needs a new case or its text falls to the default message.
                switch (ruleKey) {
                    case "assignment_pending":
                        friendly = CommonUtils.localizeText("矿工还没认领完分片，稍后重试这个文件");
                        break;
                    case "assignment_rejected":
                        friendly = CommonUtils.localizeText("分片已被重新分配给别的矿工，请重新开始这一单");
                        break;
                    case "upload_replayed":
                        friendly = CommonUtils.localizeText("这次上传的签名已经用过，重新开始上传即可");
                        break;
                    case "session_gas":
                        friendly = CommonUtils.localizeText("上传会话的 gas 预算不足，重试会改用 Agent Key 额度支付");
                        break;
                    case "insufficient":
                        friendly = CommonUtils.localizeText("余额不足：金额与手续费超出了可用余额");
                        break;
                    case "duplicate":
                        friendly = CommonUtils.localizeText("这笔交易已经提交过（重复广播被拒绝）");
                        break;
                    case "sequence":
                        friendly = CommonUtils.localizeText("账户序号已变化，请刷新后重试");
                        break;
                    case "gas":
                        friendly = CommonUtils.localizeText("Gas 不足：这笔操作的 Gas 上限太低");
                        break;
                    case "mempool":
                        friendly = CommonUtils.localizeText("交易池已满，请稍后重试");
                        break;
                    case "signature":
                        friendly = CommonUtils.localizeText("签名校验失败：这把钥匙没有这次操作的权限");
                        break;
                    case "quota":
                        friendly = CommonUtils.localizeText("超出授权额度：这把 Agent Key 的当日或总额度不够");
                        break;
                    case "stake":
                        friendly = CommonUtils.localizeText("质押不足：低于这一操作要求的最低质押");
                        break;
                    case "miner":
                        friendly = CommonUtils.localizeText("该地址不是已注册的矿工/操作员");
                        break;
                    case "no_miners":
                        friendly = CommonUtils.localizeText("当前没有可用的存储矿工，请稍后重试");
                        break;
                    case "not_intent_owner":
                        friendly = CommonUtils.localizeText("这个文件已不归当前钱包，操作被拒");
                        break;
                    case "key_envelope_missing":
                        friendly = CommonUtils.localizeText("读不回这个文件的数据钥匙，本机没有能解开它的私钥");
                        break;
                    case "intent_state_changed":
                        friendly = CommonUtils.localizeText("这个文件的状态已经变了（已过期、已删除或正在终止），不能再转让");
                        break;
                    case "network":
                        friendly = CommonUtils.localizeText("连不上节点，请检查网络后重试");
                        break;
                    default:
                        friendly = CommonUtils.localizeText("该地址不是已注册的矿工/操作员");
                        break;
                }
            } else {
                friendly = null;
            }
        } else {
            friendly = null;
        }
        if (friendly != null) {
            return friendly;
        }
        // Text counts as an HTML page when any of the four markup checks passes. Otherwise
        // whitespace runs become one space, so a, two newlines, two spaces, b becomes "a b",
        // before S3.o_2.Q0 with 140.
        if (!S3.v_2.m0(trimmed, "<", false) && !S3.o_2.p0(trimmed, "<html", true) && !S3.o_2.p0(trimmed, "<body", true) && !S3.o_2.p0(trimmed, "<h1", true)) {
            return S3.o_2.Q0(140, Pattern.compile("\\s+").matcher(trimmed).replaceAll(" "));
        }
        // HTML error page: combine the text before the markup, the HTTP status and the page heading
        String beforeTag = S3.o_2.P0(trimmed, '<');
        // The summary starts from P0's result for '<'. That is passed through U0 with ':', the
        // fullwidth colon U+FF1A, space, the middle dot U+00B7 and '-'.
        String summary = S3.o_2.T0(S3.o_2.U0(S3.o_2.T0(beforeTag).toString(), ':', (char) 65306, ' ', (char) 183, '-')).toString();
        // Any three digits after HTTP are taken here, not only 4xx or 5xx; for a page holding only
        // "502 Bad Gateway", the fallback below yields 502.
        kotlin.text.MatchResult httpMatch = new kotlin.text.Regex("\\bHTTP\\s+(\\d{3})\\b").find(trimmed, 0);
        String statusCode = httpMatch != null ? (String) httpMatch.getGroupValues().get(1) : null;
        if (statusCode == null) {
            kotlin.text.MatchResult gatewayMatch = new kotlin.text.Regex("(\\d{3})\\s+Bad\\s+Gateway").find(trimmed, 0);
            statusCode = gatewayMatch != null ? (String) gatewayMatch.getGroupValues().get(1) : null;
        }
        // These patterns are case-sensitive and their dot does not match line breaks, so a heading
        // written as <H1> or split across lines is not found, and the title is tried instead.
        kotlin.text.MatchResult headingMatch = new kotlin.text.Regex("<h1>(.*?)</h1>").find(trimmed, 0);
        String heading = headingMatch != null ? (String) headingMatch.getGroupValues().get(1) : null;
        if (heading == null) {
            kotlin.text.MatchResult titleMatch = new kotlin.text.Regex("<title>(.*?)</title>").find(trimmed, 0);
            heading = titleMatch != null ? (String) titleMatch.getGroupValues().get(1) : null;
        }
        if (statusCode != null) {
            String marker = "HTTP ".concat(statusCode);
            // The summary is cut at the index C0 reports for the "HTTP nnn" marker and left whole
            // when it reports -1. The shortened text then goes through the same T0/U0 chain again.
            int markerIndex = S3.o_2.C0(summary, 6, marker);
            if (markerIndex != -1) {
                summary = summary.substring(0, markerIndex);
            }
            summary = S3.o_2.T0(S3.o_2.U0(S3.o_2.T0(summary).toString(), ':', (char) 65306, ' ', (char) 183, '-')).toString();
        }
        // An empty summary is turned into null, like a missing status or heading.
        if (summary.length() <= 0) {
            summary = null;
        }
        String httpLabel = statusCode != null ? "HTTP ".concat(statusCode) : null;
        String headingText = null;
        if (heading != null) {
            String headingTrimmed = S3.o_2.T0(Pattern.compile("\\s+").matcher(heading).replaceAll(" ")).toString();
            // A heading is dropped if it is empty after whitespace collapsing, or if it passes the
            // p0 check against Bad Gateway.
            if (headingTrimmed.length() > 0 && !S3.o_2.p0(headingTrimmed, "Bad Gateway", true)) {
                headingText = headingTrimmed;
            }
        }
        // The pieces keep the order summary, HTTP label, heading, separated by a spaced middle
        // dot.
        joined = x3.l_2.k0(x3.k_2.Z(new String[]{summary, httpLabel, headingText}), " · ", null, null, null, 62);
        // If nothing usable remains, a fixed localized unexpected-response message is returned
        // instead.
        return joined.length() == 0 ? CommonUtils.localizeText("节点返回了非预期响应") : joined;
    }
}
