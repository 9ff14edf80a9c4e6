// Stand-in for MagicIndicator's IPagerTitleView (not served on Maven Central). Its members carry
// the obfuscated names under which the app's title views override them (b = enter, d = leave).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title; implementations are Views. */
public interface IPagerTitleView {

    /** This title's page became the current page. */
    void a(int index, int totalCount);

    /** The pager moves toward this title's page; enterPercent is 1 once it is there. */
    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** Another page became the current page. */
    void c(int index, int totalCount);

    /** The pager moves away from this title's page; leavePercent is 1 once it has left. */
    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
