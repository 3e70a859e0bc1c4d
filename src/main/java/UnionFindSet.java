/*
 * Tracks connected components and triangles of an undirected graph over integer ids. addNode must
 * run before an id is used; addEdge records adjacency in nodeToSet and merges the two trees in
 * sonToParent by height. deleteEdge does not undo a union; it re-roots the affected component with
 * dfs over nodeToSet and splits it when the endpoints are no longer connected. blockSum and
 * tripleSum are updated on every change rather than recomputed.
 */
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

public class UnionFindSet {
    /**
     * Each node maps to its parent; a root maps to itself.
     */
    private final HashMap<Integer, Integer> sonToParent = new HashMap<>();
    /**
     * Heights only choose the merge direction; path compression and deleteEdge never lower them.
     */
    private final HashMap<Integer, Integer> nodeToHeight = new HashMap<>();
    private final HashMap<Integer, HashSet<Integer>> nodeToSet = new HashMap<>();
    private int blockSum = 0;
    private int tripleSum = 0;

    public void addNode(int id) {
        sonToParent.put(id, id);
        nodeToHeight.put(id, 0);
        nodeToSet.put(id, new HashSet<>());
        blockSum++;
    }

    /**
     * The id must have been added, or the unboxed get throws.
     */
    public int findRoot(int id) {
        int son = id;
        int parent = sonToParent.get(son);
        while (son != parent) {
            son = parent;
            parent = sonToParent.get(son);
        }
        int root = parent;
        son = id;
        parent = sonToParent.get(son);
        // path compression: point every node on the path straight at the root
        while (parent != root) {
            sonToParent.put(son, root);
            son = parent;
            parent = sonToParent.get(son);
        }
        return root;
    }

    public void addEdge(int id1,int id2) {
        nodeToSet.get(id1).add(id2);
        nodeToSet.get(id2).add(id1);
        // Runs after both adjacency sets are updated and counts common neighbours: with edges 1-3
        // and 2-3 present, adding 1-2 finds 3 and adds one triangle.
        changeTripleSum(id1, id2, true);
        int root1 = findRoot(id1);
        int root2 = findRoot(id2);
        if (root1 != root2) {
            int h1 = nodeToHeight.get(root1);
            int h2 = nodeToHeight.get(root2);
            // The shorter tree goes under the taller one; only equal heights raise root1's height
            // by one.
            if (h1 < h2) {
                sonToParent.put(root1, root2);
            } else {
                sonToParent.put(root2, root1);
                if (h1 == h2) {
                    nodeToHeight.put(root1, h1 + 1);
                }
            }
            blockSum--;
        }
    }

    public void deleteEdge(int id1, int id2) {
        nodeToSet.get(id1).remove(id2);
        nodeToSet.get(id2).remove(id1);
        // mark id1 so we can tell whether it is still reachable from id2
        sonToParent.put(id1, null);
        CallBack callBack = node -> sonToParent.put(node, id2);
        dfs(id2, callBack);
        if (sonToParent.get(id1) == null) {
            // id1 roots the new component, and the second dfs points all its members at it.
            sonToParent.put(id1, id1);
            blockSum++;
            callBack = node -> sonToParent.put(node, id1);
            dfs(id1, callBack);
        }
        // Runs after the edge is removed from both sets, matching addEdge, so the same common
        // neighbours are subtracted.
        changeTripleSum(id1, id2, false);
    }

    public void dfs(int node, CallBack callBack) {
        Stack<Integer> stack = new Stack<>();
        HashSet<Integer> isVisited = new HashSet<>();
        stack.push(node);
        while (!stack.isEmpty()) {
            int now = stack.pop();
            callBack.operateNode(now);
            isVisited.add(now);
            HashSet<Integer> otherNodes = nodeToSet.get(now);
            for (Integer otherNode : otherNodes) {
                // Visits are checked only at push time, so a node reachable by two paths can reach
                // the callback twice; the put callbacks give the same result either way.
                if (!isVisited.contains(otherNode)) {
                    stack.push(otherNode);
                }
            }
        }
    }

    public void changeTripleSum(int id1, int id2, Boolean change) {
        int offset = change ? 1 : -1;
        for (Integer otherNode : nodeToSet.get(id1)) {
            if (nodeToSet.get(otherNode).contains(id2)) {
                tripleSum = tripleSum + offset;
            }
        }
    }

    public int getBlockSum() {
        return blockSum;
    }

    public int getTripleSum() {
        return tripleSum;
    }
}
