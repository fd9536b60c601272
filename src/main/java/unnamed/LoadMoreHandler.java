package unnamed;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/** The video list's load-more listener. */
public interface LoadMoreHandler extends OnLoadMoreListener {
}
