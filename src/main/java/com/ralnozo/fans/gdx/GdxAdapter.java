/*
 * Plays a Spine skeleton animation in a libGDX application on Android and reports animation
 * results over an EventBus. create loads the atlas and the skeleton JSON, scaled by screen height,
 * places the skeleton off screen to the left and starts "xs_move_01". One second later a Handler
 * posts to the render thread to replay that animation with the skeleton at half the screen width.
 * setAnimation can later swap in another named animation from the same skeleton data by rebuilding
 * the skeleton and state. render advances, applies and draws whatever state and skeleton these
 * paths last set.
 */
package com.ralnozo.fans.gdx;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.event.GdxEvent;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.ToastUtil;

import io.rong.eventbus.EventBus;

public class GdxAdapter extends ApplicationAdapter {
    private TextureAtlas atlas;
    private Skeleton skeleton;
    private AnimationState state;
    private SkeletonData skeletonData;
    private OrthographicCamera camera;
    private PolygonSpriteBatch polygonBatch;
    private SkeletonRenderer renderer;
    /**
     * Set once the first track completion has posted a type "1" GdxEvent, so later completions
     * post nothing.
     */
    private boolean flag = false;
    /**
     * Half the display width in pixels, used as the skeleton's x; it stays zero until
     * setJumpAnimation or setAnimation computes it, and setAnimation reuses any positive value.
     */
    private int positionWidth;
    @Override
    public void create() {
        camera = new OrthographicCamera();
        polygonBatch = new PolygonSpriteBatch();
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(true);

        atlas = new TextureAtlas(Gdx.files.internal("xusong/xusong.atlas"));
        SkeletonJson json = new SkeletonJson(atlas);
        // The scale must be set before readSkeletonData, because the loader applies it to bone and
        // attachment sizes as it reads them.
        json.setScale(getScale());
        skeletonData = json.readSkeletonData(Gdx.files.internal("xusong/xusong.json"));

        skeleton = new Skeleton(skeletonData);
        // Minus 1000 dp converted to pixels puts the skeleton left of the visible area until
        // setJumpAnimation moves it to the centre.
        skeleton.setPosition(DisplayUtil.dip2px(FansApplication.getAppContext(),-1000),0);

        AnimationStateData stateData = new AnimationStateData(skeletonData);//加载动画资源
        state = new AnimationState(stateData);//动画状态管理器
        state.setTimeScale(0.7f);//设置动画播放速度
        // After 1000 ms the handler has setJumpAnimation run on the render thread, restarting the
        // same animation at the centre.
        handler.sendEmptyMessageDelayed(0,1000);
        state.setAnimation(0, "xs_move_01", false);//设置播放的动画
    }
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The state is updated and applied in render, so it is changed on the same thread.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    setJumpAnimation();
                }
            });
        }
    };

    private void setJumpAnimation() {
        WindowManager wm = (WindowManager)
                FansApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        positionWidth = wm.getDefaultDisplay().getWidth()/2;

        // Clearing the tracks stops the first run, so the replay starts from its first frame at
        // the new position.
        state.clearTracks();
        skeleton.setPosition(positionWidth,0);
        state.setAnimation(0, "xs_move_01", false);//设置播放的动画
        // The entry is not looping, so complete fires when it finishes; only that callback does
        // any work.
        state.addListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void start(AnimationState.TrackEntry entry) {

            }

            @Override
            public void end(AnimationState.TrackEntry entry) {

            }

            @Override
            public void complete(AnimationState.TrackEntry entry) {
                if (!flag){
                    GdxEvent gdxEvent = new GdxEvent();
                    gdxEvent.type = "1";
                    EventBus.getDefault().post(gdxEvent);
                    flag = true;
                }
            }

            @Override
            public void event(AnimationState.TrackEntry entry, Event event) {
            }
        });
    }

    /**
     * Rebuilds the skeleton and state from the loaded data to play gdxName at the horizontal
     * centre. If the name is not in the skeleton data, state.setAnimation throws, and the catch
     * shows a toast and posts a type "0" GdxEvent. While positionWidth is unset, context must be
     * an Activity for the cast to succeed.
     */
    public void setAnimation(Context context, String gdxName,boolean isLoop) {
        //居中显示
        if (positionWidth <= 0){
            positionWidth = ((Activity)context).getWindowManager(). getDefaultDisplay().getWidth()/2;
        }
        if (state != null){
            state.clearTracks();
        }
        // Loads the same assets as create when this is called before create has run.
        if (skeletonData == null){
            atlas = new TextureAtlas(Gdx.files.internal("xusong/xusong.atlas"));
            SkeletonJson json = new SkeletonJson(atlas);
            json.setScale(getScale());
            skeletonData = json.readSkeletonData(Gdx.files.internal("xusong/xusong.json"));
        }
        // A new Skeleton starts from the setup pose, so nothing from the previous animation
        // carries over.
        skeleton = new Skeleton(skeletonData);

        AnimationStateData stateData = new AnimationStateData(skeletonData);//加载动画资源
        state = new AnimationState(stateData);//动画状态管理器
        state.setTimeScale(0.7f);//设置动画播放速度

        skeleton.setPosition(positionWidth,0);
        try {
            state.setAnimation(0, gdxName, isLoop);//设置播放的动画
        }catch (Exception e){
            ToastUtil.showToast("动画资源名称错误");
            GdxEvent gdxEvent = new GdxEvent();
            gdxEvent.type = "0";
            EventBus.getDefault().post(gdxEvent);
        }
    }

    /**
     * Picks the skeleton scale from the display height in pixels: 1920 falls between 1750 and 2000
     * and gives 0.82, and 1280 gives 0.55. The bounds are exclusive, so heights of exactly 2000,
     * 1600 or 1400 reach the final else and get 0.7.
     */
    private float getScale() {
        WindowManager wm = (WindowManager) FansApplication.getAppContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        if (height > 1750 && height < 2000)
            return 0.82f;
        else if (height > 1500 && height < 1600)
            return 0.65f;
        else if (height > 1050 && height < 1400)
            return 0.55f;
        else if (height > 700 && height < 1050)
            return 0.37f;
        else if (height > 2000)
            return 1f;
            else return 0.7f;
        }

    /**
     * The order matters: update advances time, apply poses the bones, and updateWorldTransform
     * computes world positions from that pose before anything is drawn. The projection is copied
     * from the camera every frame so that a resize takes effect.
     */
    @Override
    public void render() {
        try {
            //更新动画状态
            state.update(Gdx.graphics.getDeltaTime());
            //清屏
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            //应用动画到人物骨骼
            state.apply(skeleton);
            //更新骨骼状态
            skeleton.updateWorldTransform();
            //重绘相机，使相机发生的变化生效
            camera.update();
            //设置批处理的投影矩阵
            polygonBatch.getProjectionMatrix().set(camera.combined);
            polygonBatch.begin();
            try {
                //绘制角色动画
                renderer.draw(polygonBatch, skeleton);
            } finally {
                // Ending in finally keeps the batch from staying open when draw throws, since the
                // next begin would otherwise fail.
                polygonBatch.end();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void resize(int width, int height) {
        // setToOrtho(false) sizes the camera to the current Gdx.graphics dimensions with y
        // pointing up, so a skeleton y of 0 is the bottom edge.
        camera.setToOrtho(false);
    }

    @Override
    public void dispose() {
        atlas.dispose();
    }
}
