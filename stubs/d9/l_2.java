// Stand-in for com.google.accompanist.pager.PagerScope (Accompanist pager) under its shrunk name d9.l_2.
package d9;

public interface l_2 extends com.google.accompanist.pager.PagerScope {
}
