/*
 * Fells a whole tree after a player has crouched long enough facing its trunk, then breaks the
 * connected logs and the leaves of the matching kind. On each call onSneak_20 compares the block
 * in front of the player's feet with the position stored on earlier calls. It counts sneakCount
 * down while that spot or the one above it is a log, and at zero it calls CutDownTrees3_20,
 * applies the configured damage and reloads the count. CutDownTrees3_20 walks logs from the start
 * sideways and upward, then spreads through touching leaves, breaking each through destroyBlock so
 * drops can be sent to the player. The countdown and target live in instance fields, so every
 * player handled by one instance shares them.
 */
package nordanix.cutDownTrees;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class CutDownTrees {
    /**
     * Ticks still to wait before the next felling; -100 marks a count not yet loaded from the
     * config.
     */
    public int sneakCount =  -100;
    /**
     * Position one step ahead of the player's feet, stored on an earlier call; null until the
     * first crouching call.
     */
    private BlockPos cutDownPos;
    /**
     * Meant to run once per tick. A standing tick, or one facing a new spot, reloads the countdown
     * without cutting; only ticks facing the stored spot count down. With speed 30, the tick that
     * stores the spot sets 30, the next 30 ticks lower it to 0, and the tick after that fells the
     * tree, 32 crouching ticks in all.
     */
    public void onSneak_20(Player player){
        if(player.isCrouching()) {
            // getDirection is the horizontal facing, so the target is the block level with the
            // player's feet one step ahead, whatever the pitch.
            if(cutDownPos != null && cutDownPos.equals(player.blockPosition().relative(player.getDirection()))){
                if(sneakCount==-100){
                    sneakCount = CutDownTreesConfig.getCutDownSpeed();
                }
                Level world = player.level();
                Block baseBlock = world.getBlockState(cutDownPos).getBlock();
                Block aboveBlock = world.getBlockState(cutDownPos.above()).getBlock();
                // If neither spot is a log, the count stays where it is, neither lowered nor
                // reloaded.
                if(isWood_20(baseBlock)||isWood_20(aboveBlock)){
                    if(sneakCount == 0){
                        // The foot-level log is preferred; the block above is used only when the
                        // foot-level block is not a log, e.g. when the trunk begins one block up.
                        if(isWood_20(baseBlock)){
                            CutDownTrees3_20(world,cutDownPos,getVanillaWoodTypes_20(baseBlock),
                                    baseBlock, player.blockPosition());
                        }else{
                            CutDownTrees3_20(world,cutDownPos.above(),getVanillaWoodTypes_20(aboveBlock),
                                    aboveBlock, player.blockPosition());
                        }
                        // A configured damage of 0 skips hurting the player.
                        if (CutDownTreesConfig.getCutDownDamage() > 0) {
                            player.hurt(
                                    player.damageSources().generic(), (float) CutDownTreesConfig.getCutDownDamage());
                        }
                        // Reloaded after each felling, so continued crouching fells again only
                        // after another full count.
                        sneakCount = CutDownTreesConfig.getCutDownSpeed();
                    }else sneakCount--;
                }
            }else {
                sneakCount = CutDownTreesConfig.getCutDownSpeed();
                cutDownPos = player.blockPosition().relative(player.getDirection());
            }
        }else sneakCount = CutDownTreesConfig.getCutDownSpeed();
    }

    /**
     * Maps the ten vanilla log and stem blocks to codes 1 to 10 and anything else to 0. The codes
     * pair with getVanillaLeafTypes_20, e.g. OAK_LOG and OAK_LEAVES both give 1, and CRIMSON_STEM
     * and NETHER_WART_BLOCK both give 7.
     */
    private int getVanillaWoodTypes_20(Block woodBlock){
        if(woodBlock.equals(Blocks.OAK_LOG)){
            return 1;
        }else if(woodBlock.equals(Blocks.SPRUCE_LOG)){
            return 2;
        }else if(woodBlock.equals(Blocks.BIRCH_LOG)){
            return 3;
        }else if(woodBlock.equals(Blocks.JUNGLE_LOG)){
            return 4;
        }else if(woodBlock.equals(Blocks.ACACIA_LOG)){
            return 5;
        }else if(woodBlock.equals(Blocks.DARK_OAK_LOG)){
            return 6;
        }else if(woodBlock.equals(Blocks.CRIMSON_STEM)){
            return 7;
        }else if(woodBlock.equals(Blocks.WARPED_STEM)){
            return 8;
        }else if(woodBlock.equals(Blocks.MANGROVE_LOG)){
            return 9;
        }else if(woodBlock.equals(Blocks.CHERRY_LOG)){
            return 10;
        }else return 0;
    }

    /**
     * Leaf counterpart of the log codes; the two wart blocks take the leaf role for the crimson
     * and warped stems.
     */
    private int getVanillaLeafTypes_20(Block leafBlock){
        if(leafBlock.equals(Blocks.OAK_LEAVES)){
            return 1;
        }else if(leafBlock.equals(Blocks.SPRUCE_LEAVES)){
            return 2;
        }else if(leafBlock.equals(Blocks.BIRCH_LEAVES)){
            return 3;
        }else if(leafBlock.equals(Blocks.JUNGLE_LEAVES)){
            return 4;
        }else if(leafBlock.equals(Blocks.ACACIA_LEAVES)){
            return 5;
        }else if(leafBlock.equals(Blocks.DARK_OAK_LEAVES)){
            return 6;
        }else if(leafBlock.equals(Blocks.NETHER_WART_BLOCK)){
            return 7;
        }else if(leafBlock.equals(Blocks.WARPED_WART_BLOCK)){
            return 8;
        }else if(leafBlock.equals(Blocks.MANGROVE_LEAVES)){
            return 9;
        }else if(leafBlock.equals(Blocks.CHERRY_LEAVES)){
            return 10;
        }
        else return 0;
    }

    /**
     * True only when both codes are equal and between 1 and 10, so an unknown log or leaf with
     * code 0 never matches.
     */
    private boolean DoWoodAndLeafTypesMatch_20(int woodType, int leafType){
        switch(woodType){
            case 1:return (leafType == 1);
            case 2:return (leafType == 2);
            case 3:return (leafType == 3);
            case 4:return (leafType == 4);
            case 5:return (leafType == 5);
            case 6:return (leafType == 6);
            case 7:return (leafType == 7);
            case 8:return (leafType == 8);
            case 9:return (leafType == 9);
            case 10:return (leafType == 10);
            default:return false;
        }
    }

    /**
     * Covers the same ten blocks that get nonzero leaf codes, so isLeaf_20(b) holds exactly when
     * getVanillaLeafTypes_20(b) is nonzero.
     */
    private boolean isLeaf_20(Block block){
        return (block.equals(Blocks.OAK_LEAVES) ||block.equals(Blocks.SPRUCE_LEAVES) ||
                block.equals(Blocks.BIRCH_LEAVES) || block.equals(Blocks.JUNGLE_LEAVES) ||
                block.equals(Blocks.ACACIA_LEAVES) || block.equals(Blocks.DARK_OAK_LEAVES) ||
                block.equals(Blocks.NETHER_WART_BLOCK) || block.equals(Blocks.WARPED_WART_BLOCK) ||
                block.equals(Blocks.MANGROVE_LEAVES) || block.equals(Blocks.CHERRY_LEAVES));
    }
    private boolean isWood_20(Block block){
        return (block.equals(Blocks.OAK_LOG) || block.equals(Blocks.SPRUCE_LOG) ||
                block.equals(Blocks.BIRCH_LOG) || block.equals(Blocks.JUNGLE_LOG) ||
                block.equals(Blocks.ACACIA_LOG) || block.equals(Blocks.DARK_OAK_LOG) ||
                block.equals(Blocks.CRIMSON_STEM) || block.equals(Blocks.WARPED_STEM) ||
                block.equals(Blocks.MANGROVE_LOG) || block.equals(Blocks.CHERRY_LOG));
    }

    /**
     * pos must hold a log of the given block, and woodType is its code. Logs are found and broken
     * first, then the leaves touching them; each call records at most 300 logs and 500 leaves.
     */
    public void CutDownTrees3_20(Level world, BlockPos pos, int woodType, Block block, BlockPos playerPos){
        //logPosList1 = 次に確認する予定のある木ブロックの座標集合
        //logPosList2 = すでに確認した木ブロックの座標集合(すべて壊す場所)
        ArrayList<BlockPos> logPosList1 = new ArrayList<>();
        ArrayList<BlockPos> logPosList2 = new ArrayList<>();

        //次に確認する座標elementpos、をlogPosListに格納するためのやつ
        BlockPos elementpos;

        //leafPosList1 = 次に確認する予定のある木の葉ブロックの座標集合
        //leafPosList2 = すでに確認した木の葉ブロックの座標集合(すべて壊す場所)
        ArrayList<BlockPos> leafPosList1 = new ArrayList<>();
        ArrayList<BlockPos> leafPosList2 = new ArrayList<>();

        // The first scan is centred on pos itself, so pos finds itself as a neighbour and becomes
        // the first entry of logPosList2.
        elementpos = pos;
        //木の幹に関するsearch
        for(int i = 0;i<300;i++){
            //周囲3*3(y軸は同じ高さと1つ上の2段)に存在する木ブロックをsearch
            for(int j = 0;j<3;j++){
                // k takes the values 1 and 2, giving y offsets 0 and +1. The search never goes
                // downward, so every log found is at or above the height of pos.
                for(int k = 1;k<3;k++){
                    for(int l = 0;l<3;l++){
                        //searchできた木ブロックがすでにsearchされたことがあるブロックでないならば、
                        //logPosList1へ格納
                        BlockPos newelementpos = elementpos.offset(j-1,k-1,l-1);
                        Block elementblock = world.getBlockState(newelementpos).getBlock();
                        // Matching the exact block keeps the walk inside one wood kind, so a
                        // touching tree of another species is not taken.
                        if((elementblock==block)&&(getVanillaWoodTypes_20(elementblock)==woodType)
                                &&(!logPosList2.contains(newelementpos))){
                            if(!logPosList1.contains(newelementpos)) logPosList1.add(newelementpos);
                        }
                    }
                }
            }
            // An empty queue means every reachable log has been visited; otherwise the oldest
            // queued log becomes the next centre, giving breadth-first order.
            if(logPosList1.size()==0){break;}//次に探すブロックがないならばbreakしてLeafsearchへ移る
            elementpos = logPosList1.get(0);
            logPosList2.add(elementpos);
            logPosList1.remove(0);
        }

        //木の葉に関するsearch
        for(BlockPos pos_element:logPosList2){
            //木を壊した場合の処理(drop, 経験値)
            destroyBlock(world,pos_element, playerPos, CutDownTreesConfig.getDoDroppedItemsGoToNearOfPlayer());

            // Each log is broken before its surroundings are scanned. The scan uses the same 3x3
            // area at the log's level and one above, collecting only leaves whose code equals
            // woodType.
            for(int j = 0;j<3;j++){
                for(int k = 1;k<3;k++){
                    for(int l = 0;l<3;l++){
                        //searchできた木の葉ブロックがWoodTypeと同じでsearchずみでないならば
                        //leafPosList1に格納
                        BlockPos elementposhaba = pos_element.offset(j-1,k-1,l-1);
                        Block elementblock = world.getBlockState(elementposhaba).getBlock();
                        if(isLeaf_20(elementblock)&&
                                DoWoodAndLeafTypesMatch_20(woodType,getVanillaLeafTypes_20(elementblock))){
                            // De-duplicated here because neighbouring logs share most of their
                            // scan area.
                            if(!leafPosList1.contains(elementposhaba)){
                                leafPosList1.add(elementposhaba);
                            }
                        }
                    }
                }
            }
        }

        //木の葉の座標集合X='searchずみでない木の葉ブロックの座標集合'が
        //１つでも存在するならば、木の葉ブロックsearchを繰り返す
        for(int i = 0;i<500;i++){
            // Each pass moves the oldest queued leaf into leafPosList2 and queues its matching
            // neighbours that are not yet in either list. It stops when the queue empties or after
            // 500 leaves, and leaves still queued at that point are not broken.
            if(leafPosList1.size()==0){break;}
            elementpos = leafPosList1.get(0);
            leafPosList2.add(elementpos);
            leafPosList1.remove(0);

            //周りの木の葉ブロックに関するsearch
            for(int j = 0;j<3;j++){
                for(int k = 1;k<3;k++){
                    for(int l = 0;l<3;l++){
                        //searchできた木の葉ブロックがWoodTypeと同じでsearchされたことのないブロックならば
                        //leafPosList1へ格納
                        BlockPos elementposhaba = leafPosList2.get(i).offset(j-1,k-1,l-1);
                        // leafPosList2.get(i) is the leaf just moved there, because exactly one
                        // entry is added per pass.
                        if(isLeaf_20(world.getBlockState(elementposhaba).getBlock()) &&
                                (DoWoodAndLeafTypesMatch_20
                                        (woodType,getVanillaLeafTypes_20
                                                (world.getBlockState(elementposhaba).getBlock())))){
                            // Checking both lists keeps a leaf from being queued again after it
                            // has been visited.
                            if(!leafPosList1.contains(elementposhaba) && !leafPosList2.contains(elementposhaba)){
                                leafPosList1.add(elementposhaba);
                            }
                        }
                    }
                }
            }
        }

        //見つかった木の葉をすべて壊す
        for(BlockPos pos_element:leafPosList2){
            //木の葉を壊した場合の処理（drop, 経験値）
            destroyBlock(world,pos_element,playerPos, CutDownTreesConfig.getDoDroppedItemsGoToNearOfPlayer());
        }
    }

    /**
     * Broader walk: any of the ten log blocks joins the trunk whatever its kind, and logs are
     * broken with world.destroyBlock, dropping in place. Every leaf block in a 7 by 3 by 7 box
     * around each log, x and z from -3 to +3 and y from 0 to +2, is broken without checking its
     * kind or its connection.
     */
    public void CutDownTrees1_12(Level world, BlockPos startPos){
        //logPosList1 = 次に確認する予定のある木ブロックの座標集合
        //logPosList2 = すでに確認した木ブロックの座標集合(すべて壊す場所)
        ArrayList<BlockPos> logPosList1 = new ArrayList<>();
        ArrayList<BlockPos> logPosList2 = new ArrayList<>();

        //次に確認する座標posを、logPosListに格納するためのやつ
        BlockPos pos = startPos;

        //木の幹に関するsearch
        for(int i = 0;i<300;i++){
            //周囲3*3(y軸は同じ高さと1つ上の2段)に存在する木ブロックをsearch
            for(int j = 0;j<3;j++){
                for(int k = 1;k<3;k++){
                    for(int l = 0;l<3;l++){
                        //searchできた木ブロックがすでにsearchされたことがあるブロックでないならば、
                        //logPosList1へ格納
                        BlockPos posjklhaba = pos.offset(j-1,k-1,l-1);
                        // There is no same-kind test here, so touching trunks of different species
                        // are felled together.
                        if(isWood_20(world.getBlockState(posjklhaba).getBlock())&&(!logPosList2.contains(posjklhaba))){
                            if(!logPosList1.contains(posjklhaba)) logPosList1.add(posjklhaba);
                        }
                    }
                }
            }
            if(logPosList1.size()==0){break;}//次に探すブロックがないならばbreakしてLeafsearchへ移る
            pos = logPosList1.get(0);
            logPosList2.add(pos);
            logPosList1.remove(0);
        }
        //木の葉に関するsearch
        for (BlockPos value : logPosList2) {
            // Drops fall at the broken block; the player-drop setting is not read on this path.
            world.destroyBlock(value, true);
            //周り7*3*7マスのブロックをsearchし、leavesに当てはまるものを壊す
            for (int j = 0; j < 7; j++) {
                for (int k = 0; k < 3; k++) {
                    for (int l = 0; l < 7; l++) {
                        BlockPos posjklhaba = value.offset(j - 3, k, l - 3);
                        if (isLeaf_20(world.getBlockState(posjklhaba).getBlock())) {
                            world.destroyBlock(posjklhaba, true);
                        }
                    }
                }
            }
        }
    }

    //ブロックを壊し、設定に応じてプレイヤーの位置か壊した位置にドロップさせる
    public void destroyBlock(Level world, BlockPos blockPos, BlockPos playerPos, boolean doDroppedItemsGoToNearOfPlayer) {
        // Air is skipped, so a position that is already cleared gives no second drop.
        BlockState blockstate = world.getBlockState(blockPos);
        if (!blockstate.isAir()) {
            // The fluid is read before the block is replaced, so a waterlogged block leaves its
            // water behind instead of air.
            FluidState fluidstate = world.getFluidState(blockPos);
            if (!(blockstate.getBlock() instanceof BaseFireBlock)) {
                // Fire blocks skip this level event, which is sent with the block state's numeric
                // id.
                world.levelEvent(2001, blockPos, Block.getId(blockstate));
            }
            // Block entity data is fetched only when the state has one, and is passed to the drop
            // calculation.
            BlockEntity tileentity = blockstate.hasBlockEntity() ? world.getBlockEntity(blockPos) : null;
            // When the setting is on, drops spawn at playerPos, the player's block position at the
            // moment the felling began.
            if(doDroppedItemsGoToNearOfPlayer) {
                Block.dropResources(blockstate, world, playerPos, tileentity);
            }else {
                Block.dropResources(blockstate, world, blockPos, tileentity);
            }
            world.setBlock(blockPos, fluidstate.createLegacyBlock(), 3, 512);
        }
    }
}
