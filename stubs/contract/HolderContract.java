// Stand-in for an unidentified library interface TaggedHolder declares, under the name it uses.
package contract;

public interface HolderContract {
}
