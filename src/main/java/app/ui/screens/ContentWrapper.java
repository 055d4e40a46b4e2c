/*
 * Replays one of two calls as a two-argument function, and the constructor used decides which. The
 * pager-state constructor sets kind 0 and later calls x4.b_2.e; the page-content constructor sets
 * kind 1 and calls v_2.D.
 */
package app.ui.screens;

import E4.v_2;

public final class ContentWrapper extends C5.i_2 implements B5.e_2 {
    public final int kind;
    public final int first;
    public final int second;
    /**
     * Holds either a t.r_2 or a B5.e_2. The cast in invoke is correct only because the same
     * constructor that stores this value also sets kind.
     */
    public final Object argument;
    public final int changedBits;

    public ContentWrapper(int first, int second, B5.e_2 pageContent, int changedBits) {
        super(2);
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.argument = pageContent;
        this.changedBits = changedBits;
    }

    public ContentWrapper(t.r_2 pagerState, int pageOffset, int pageCount, int changedBits) {
        super(2);
        kind = 0;
        this.argument = pagerState;
        this.first = pageOffset;
        this.second = pageCount;
        this.changedBits = changedBits;
    }

    /**
     * The changed parameter is not read; the flags come from changedBits with bit 0 set, so 6
     * becomes 7.
     */
    public final void invoke(I.k_2 composer, int changed) {
        switch (kind) {
            case 0:
                t.r_2 pagerState = (t.r_2) argument;
                x4.b_2.e(pagerState, first, second, composer, W5.m_2.F(changedBits | 1));
                return;
            default:
                v_2.D(first, second, (B5.e_2) argument, composer, W5.m_2.F(changedBits | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q5.l_2 unit = q5.l_2.a;
        switch (kind) {
            case 0:
                invoke((I.k_2) composerValue, ((Number) changedValue).intValue());
                return unit;
            default:
                invoke((I.k_2) composerValue, ((Number) changedValue).intValue());
                return unit;
        }
    }
}
