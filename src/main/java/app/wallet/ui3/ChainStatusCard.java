/*
 * Draws the body of a status card inside a SurfaceCard scope, as a three-argument composable
 * lambda taking the scope, the composer and the changed flags. A first row holds a health badge
 * and the chain id. Below it come the block height and its label, then a second row with finalized
 * height, confirmation gap and pending transactions. Each row is emitted with the same steps:
 * start the node, create or reuse it, set its measure policy, local map, compound key and
 * modifier, and close it with composer.p(true).
 */
package app.wallet.ui3;

public final class ChainStatusCard implements kotlin.jvm.functions.Function3 {
    public final long blockHeight;
    public final boolean healthy;
    public final kotlinx.serialization.json.JsonObject chainInfo;
    public final long finalizedHeight;
    public final Long confirmationGap;
    public final String pendingTransactions;

    public ChainStatusCard(long blockHeight, boolean healthy, kotlinx.serialization.json.JsonObject chainInfo, long finalizedHeight, Long confirmationGap, String pendingTransactions) {
        this.blockHeight = blockHeight;
        this.healthy = healthy;
        this.chainInfo = chainInfo;
        this.finalizedHeight = finalizedHeight;
        this.confirmationGap = confirmationGap;
        this.pendingTransactions = pendingTransactions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        B.B_2 cardScope = (B.B_2) scope;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(cardScope, "$this$SurfaceCard");
        // When (changed & 17) equals 16 and composer.B() returns true, composer.R() runs instead
        // and nothing in the card is emitted on this pass.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.i_2 verticalAlignment = f0.c_2.l;
            f0.o_2 modifier = f0.o_2.a;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
            int compoundKey = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            // composer.O picks between creating the row node with nodeFactory and reusing the
            // current one through j0.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, localMap);
            E0.h_2 setCompoundKey = E0.j_2.g;
            // The compound key is written only when composer.O is set or the stored value differs
            // from compoundKey, which avoids repeating an unchanged write.
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundKey))) {
                s0.E_2.i(compoundKey, composer, compoundKey, setCompoundKey);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materialized);
            boolean healthy = this.healthy;
            String statusText = healthy ? "运行正常" : "状态异常";
            long statusColor = healthy ? t3.c_2.a().q : t3.c_2.a().I;
            app.melredex.M_2.e(w0.c_2.X(statusText), statusColor, healthy ? t3.c_2.a().r : t3.c_2.a().J, composer, 0, 0);
            float horizontalGap = t3.i_2.h;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, horizontalGap));
            String placeholder = "—";
            kotlinx.serialization.json.JsonObject chainInfo = this.chainInfo;
            // The chain id is looked up under "chain_id" first, then "chainId", and shows "—" when
            // both are absent; an object that has only "chainId" still shows its id.
            String chainId = app.chain.RpcJson.readString("chain_id", chainInfo);
            if (chainId == null) {
                chainId = app.chain.RpcJson.readString("chainId", chainInfo);
                if (chainId == null) {
                    chainId = "—";
                }
            }
            long chainIdColor = t3.c_2.a().m;
            P.p1_2.b(chainId, B.u0_2.a(1.0f), chainIdColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, t3.k_2.q, composer, 0, 3120, 55288);
            // This closes the first row, so the height text and everything below it sit outside
            // that row.
            composer.p(true);
            float verticalGap = t3.i_2.g;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, verticalGap));
            // The height is turned into display text by q.e_2.d0; finalizedHeight and the gap use
            // the same call further down.
            String heightText = q.e_2.d0(this.blockHeight);
            P0.N_2 heightStyle = t3.k_2.a;
            P.p1_2.b(heightText, null, t3.c_2.a().l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, heightStyle, composer, 0, 0, 65530);
            String heightLabel = w0.c_2.X("区块高度");
            P0.N_2 labelStyle = t3.k_2.j;
            P.p1_2.b(heightLabel, null, t3.c_2.a().o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, t3.i_2.d));
            P.S0_2.b(null, t3.j_2.b, t3.c_2.a().i, composer, 0, 1);
            // The stats row reuses horizontalGap, and it uses the same node factory and setters as
            // the first row.
            f0.r_2 row = outline.a_2.B(modifier, horizontalGap, composer, modifier, 1.0f);
            B.t0_2 statsRowPolicy = B.r0_2.a(B.k_2.g(verticalGap), f0.c_2.k, composer, 0);
            int statsCompoundKey = composer.P;
            T.j0_2 statsLocalMap = composer.m();
            f0.r_2 statsMaterialized = f0.a_2.d(composer, row);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, statsRowPolicy);
            T.b_2.A(setLocalMap, composer, statsLocalMap);
            // The compound-key guard from the first row is repeated for this row's key.
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(statsCompoundKey))) {
                s0.E_2.i(statsCompoundKey, composer, statsCompoundKey, setCompoundKey);
            }
            T.b_2.A(setModifier, composer, statsMaterialized);
            q.e_2.E(w0.c_2.X("最终确定高度"), q.e_2.d0(this.finalizedHeight), B.u0_2.a(1.0f), composer, 0);
            String gapLabel = w0.c_2.X("确认差");
            Long gap = this.confirmationGap;
            // A null confirmationGap shows the shared "—" placeholder. Otherwise the gap is
            // formatted with q.e_2.d0 and placed into the "{0} 块" template.
            q.e_2.E(gapLabel, gap != null ? w0.c_2.Y("{0} 块", q.e_2.d0(gap.longValue())) : placeholder, B.u0_2.a(1.0f), composer, 0);
            // pendingTransactions is already a String and is shown exactly as it is given.
            q.e_2.E(w0.c_2.X("待打包交易"), this.pendingTransactions, B.u0_2.a(1.0f), composer, 0);
            // This closes the stats row opened just above.
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
