// Stand-in for okhttp's DiskLruCache journal state (hasJournalErrors is private in the served okhttp
// 4.12), under the name SwitchedLambda's journal-error kinds use: o is set once the journal fails to write.
package ad;

public final class i_2 {
    public boolean o;
}
