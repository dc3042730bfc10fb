/*
 * Draws one fixed piece of UI chosen by an index: a small icon, a single localized text label, or
 * help sections built from titled word lists. Sixteen shared instances cover indexes 0 to 15, and
 * any index outside 0 to 14 falls through to the default label. Every branch first checks the int
 * argument and the composer so that an unchanged call can skip its group. Every branch returns
 * Unit.
 */
package app.wallet.ui3;

import app.wallet.operation.Composer;
import app.melredex.ComposeComponentsKt;
import androidcanvas.ColorSpec;
import theme.AppIcons;
import theme.AppColors;
import theme.AppTextStyles;
import theme.AppDimens;
import material.TextKt;
import app.util2.CommonUtils;
import base.Unit;
import app.share.CollectionUtils2;
import outline.a_2;
import modifier.ModifierCompanion;

public final class ScreenLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * These instances are shared and hold only an index. The constant names are just handles, and
     * what each instance draws is decided solely by the index passed here.
     */
    public static final ScreenLambda2 Welcome = new ScreenLambda2(0);
    public static final ScreenLambda2 Storage = new ScreenLambda2(1);
    public static final ScreenLambda2 Quota = new ScreenLambda2(2);
    public static final ScreenLambda2 AllFiles = new ScreenLambda2(3);
    public static final ScreenLambda2 Loading = new ScreenLambda2(4);
    public static final ScreenLambda2 Empty = new ScreenLambda2(5);
    public static final ScreenLambda2 ListError = new ScreenLambda2(6);
    public static final ScreenLambda2 AttachFile = new ScreenLambda2(7);
    public static final ScreenLambda2 DownloadAll = new ScreenLambda2(8);
    public static final ScreenLambda2 UploadGuide = new ScreenLambda2(9);
    public static final ScreenLambda2 DownloadSearch = new ScreenLambda2(10);
    public static final ScreenLambda2 Share = new ScreenLambda2(11);
    public static final ScreenLambda2 PublicChain = new ScreenLambda2(12);
    public static final ScreenLambda2 Ownership = new ScreenLambda2(13);
    public static final ScreenLambda2 AppName = new ScreenLambda2(14);
    public static final ScreenLambda2 Default = new ScreenLambda2(15);
    /**
     * Selects the switch branch in invoke and never changes after construction.
     */
    public final int index;

    public ScreenLambda2(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The composer is cast from the first argument, and each branch reads the second argument
        // as a Number, so passing anything else throws a ClassCastException.
        Composer composer = (Composer) p1;

        switch (index) {
            case 0:
                // When the low two bits of the int equal 2 and the composer reports skipping,
                // drawing is skipped by jumping to the group end. For example, 6 & 3 = 2 may skip,
                // while 7 & 3 = 3 always draws. Each later branch repeats this same test.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws an image resource with the default tint and the standard icon size.
                    // The trailing numbers are flag arguments passed straight to IconImage.
                    ComposeComponentsKt.IconImage(2131230876, null, null, ColorSpec.defaultTint, AppIcons.standard, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tint is looked up through AppColors.current() each time this branch runs
                    // rather than being stored in the instance.
                    ComposeComponentsKt.IconImage(2131230879, null, null, AppColors.current().iconTint, AppIcons.standard, composer, 48, 4);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same resource, tint and flags as index 1, so both indexes render
                    // identically.
                    ComposeComponentsKt.IconImage(2131230879, null, null, AppColors.current().iconTint, AppIcons.standard, composer, 48, 4);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label goes through CommonUtils.localize before display and uses the body
                    // text style with no explicit color (0L).
                    TextKt.Text(CommonUtils.localize("全部文件"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike index 3, this passes an explicit secondary text color, and its last
                    // mask argument is 65530 rather than 65534.
                    TextKt.Text(CommonUtils.localize("读取中…"), null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(CommonUtils.localize("还没有集合"), null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This label uses the accent color instead of the secondary text color used by
                    // indexes 4 and 5.
                    TextKt.Text(CommonUtils.localize("集合列表没读到，点此重试"), null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indexes 7 and 8 match index 3 except for the value 1572864 in the second
                    // flag slot.
                    TextKt.Text(CommonUtils.localize("挂文件"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 1572864, 65534);
                }
                return Unit.INSTANCE;
            case 8:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(CommonUtils.localize("全部下载"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 1572864, 65534);
                }
                return Unit.INSTANCE;
            case 9:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws two titled word blocks one after another. The first has three
                    // localized lines and the second has four, and both receive flags 0.
                    WalletScreens2.showTitledWords(CommonUtils.localize("上传与加密"), CollectionUtils2.listOf(new String[]{CommonUtils.localize("选择文件或文件夹后，文件先在本机完成加密与分片，再逐段提交到矿工网络。"), CommonUtils.localize("提交完成后需要一次定稿：定稿后存储单才生效，也才能分享或转让。"), CommonUtils.localize("进度在「上传任务」里看；切到后台或杀进程后重新打开，未传完的分片会继续。")}), composer, (int) 0);
                    // The second title is the value returned by a_2.C, which receives the modifier
                    // companion, the spacing dimension, the composer and a raw string that has not
                    // been passed through localize.
                    WalletScreens2.showTitledWords(a_2.C(ModifierCompanion.INSTANCE, AppDimens.spacing, composer, "费用、续期与到期"), CollectionUtils2.listOf(new String[]{CommonUtils.localize("下单时按文件大小与保存时长锁定存储费；未使用的部分在结算后退回。"), CommonUtils.localize("限时存储单到期前会提示，可在文件行的「操作」里续期；永久单没有到期日。"), CommonUtils.localize("终止存储会结束分发并按链上规则结算，已定稿的单可能有提前终止手续费。"), CommonUtils.localize("到期、费用与状态都以链上记录为准；页面上的数字来自链与索引，不替代链上事实。")}), composer, (int) 0);
                }
                return Unit.INSTANCE;
            case 10:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws two blocks again, here with three lines and then two. The second title
                    // is built through a_2.C in the same way as in index 9.
                    WalletScreens2.showTitledWords(CommonUtils.localize("下载与检索"), CollectionUtils2.listOf(new String[]{CommonUtils.localize("公开文件的每个分块可以依次从检索节点、矿工分片或网关获取，下载支持断点续传。"), CommonUtils.localize("私有文件的密文先下到本机，再用本单的数据钥匙解密；明文不会写到中间文件。"), CommonUtils.localize("下载完成后可选保存位置；「下载任务」页集中看进行中、可续传与已完成记录。")}), composer, (int) 0);
                    WalletScreens2.showTitledWords(a_2.C(ModifierCompanion.INSTANCE, AppDimens.spacing, composer, "集合"), CollectionUtils2.listOf(new String[]{CommonUtils.localize("集合把多份已定稿的文件聚在一起，支持整包下载。"), CommonUtils.localize("集合记录写在链上，创建、挂文件与移除都需要私钥签名。")}), composer, (int) 0);
                }
                return Unit.INSTANCE;
            case 11:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Has the same two-block shape as index 10: three lines, then two under an
                    // a_2.C title.
                    WalletScreens2.showTitledWords(CommonUtils.localize("分享链接与收件公钥"), CollectionUtils2.listOf(new String[]{CommonUtils.localize("分享加密文件前，接收方需要先登记收件公钥；把文件转给未登记公钥的地址无法解密。"), CommonUtils.localize("分享链接里可以带访问码；打开分享链接与解密下载都在「收件」页。"), CommonUtils.localize("收件公钥被新公钥顶掉后，此前按旧公钥封装的分享需要分享方重新分享。")}), composer, (int) 0);
                    WalletScreens2.showTitledWords(a_2.C(ModifierCompanion.INSTANCE, AppDimens.spacing, composer, "转让"), CollectionUtils2.listOf(new String[]{CommonUtils.localize("转让把文件所有权交给另一个地址，不可撤销；转让后仅新地址可管理。"), CommonUtils.localize("加密文件转让后，原持有人仍持有密钥副本、仍可解密，转让前会显示可解密地址数。")}), composer, (int) 0);
                }
                return Unit.INSTANCE;
            case 12:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws only one block here, with a localized title and four lines and no
                    // spaced second section.
                    WalletScreens2.showTitledWords(CommonUtils.localize("一条面向数据的公链"), CollectionUtils2.listOf(new String[]{CommonUtils.localize("Pimu 把文件存储、检索与结算放在同一条链上：存储单、分片回执、费用与到期都由链上记录。"), CommonUtils.localize("文件被切成分片由矿工网络保存，验证者按共识维护账本；检索节点为公开数据提供取块入口。"), CommonUtils.localize("数据完整性由文件根、段根与分片回执校验；副本健康与 DAS 抽样在文件详情页可查。"), CommonUtils.localize("账户私钥只在本机；应用直连链节点与索引库，没有中间服务器托管资产或文件钥匙。")}), composer, (int) 0);
                }
                return Unit.INSTANCE;
            case 13:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same call shape as index 1 but with a different resource and the
                    // accent color as tint.
                    ComposeComponentsKt.IconImage(2131230887, null, null, AppColors.current().accent, AppIcons.standard, composer, 48, 4);
                }
                return Unit.INSTANCE;
            case 14:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the only text not passed through localize. It uses the heading style
                    // and passes 6 as the first flag argument where the other labels pass 0.
                    TextKt.Text("VELYN", null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.heading, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            default:
                // Reached by index 15 and also by any index not matched above, including negative
                // ones.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(CommonUtils.localize("天"), null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
