/**
 * Receives each node id that UnionFindSet.dfs reaches while walking a component.
 */
public interface CallBack {
    void operateNode(int node);
}
