package localserver;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fills the replacement server's lists past one page, as its users and shops would over time:
 * through its own routes, and for stores, which no route adds, in its seed.
 */
public final class Lists {
    private Lists() {
    }

    /** Answers one API call as the server does for the app, e.g. call(b, "client/common/login", "cellphone", phone). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> call(Backend backend, String route, String... pairs) {
        LocalServer.Request request = new LocalServer.Request();
        for (int i = 0; i < pairs.length; i += 2) request.add(pairs[i], pairs[i + 1]);
        return (Map<String, Object>) backend.call(route, request);
    }

    /**
     * Adds n stores copied from the one with the given id (same city, category and subsidy ratios, each
     * with its own id and name), in the care of the given ambassador's phone, or the copied one's when
     * null. The returned action takes them away again.
     */
    public static Runnable stores(Backend backend, String likeId, int n, String ambassador) throws ReflectiveOperationException {
        Field field = Backend.class.getDeclaredField("seed");
        field.setAccessible(true);
        List<Seed.Store> stores = ((Seed) field.get(backend)).stores;
        Seed.Store like = null;
        for (Seed.Store s : stores) if (s.id.equals(likeId)) like = s;
        Gson gson = new Gson();
        List<Seed.Store> added = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            Seed.Store copy = gson.fromJson(gson.toJson(like), Seed.Store.class);
            copy.id = likeId + "-" + i;
            copy.name = like.name + i + "店";
            if (ambassador != null) copy.ambassador = ambassador;
            added.add(copy);
        }
        synchronized (backend) {
            stores.addAll(added);
        }
        return () -> {
            synchronized (backend) {
                stores.removeAll(added);
            }
        };
    }
}
